/*
 * Base binding for a forgot-password form. It holds the email input, error text, send button,
 * sign-in link, title and a progress frame, all assigned once in the constructor and final
 * afterwards.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ForgotPasswordBaseBinding extends ViewDataBinding  {

    public final EditText emailInput;
    public final SimpleTextView errorMessage;
    public final SimpleTextView goToSignInButton;
    public final FrameLayout progressBarFrame;
    public final AppCompatButton sendButton;
    public final SimpleTextView titleText;

    public ForgotPasswordBaseBinding(Object o, View root, EditText emailInput, SimpleTextView errorMessage, SimpleTextView goToSignInButton, FrameLayout progressBarFrame, AppCompatButton sendButton, SimpleTextView titleText) {
        // The zero passed to the superclass means no fields of this binding are observed for
        // changes.
        super(o, root, 0);
        this.emailInput = emailInput;
        this.errorMessage = errorMessage;
        this.goToSignInButton = goToSignInButton;
        this.progressBarFrame = progressBarFrame;
        this.sendButton = sendButton;
        this.titleText = titleText;
    }

}
