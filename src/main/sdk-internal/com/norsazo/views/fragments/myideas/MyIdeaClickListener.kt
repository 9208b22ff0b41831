// SDK-internal code that R8 merged into com.norsazo.views.fragments.myideas.MyIdeaClickListener (an app
// click listener): the feedback SDK's (Lorrovia) screenshot-annotation plugin button. The SDK runs this
// itself; it is kept here, out of the build, because its annotation types are not in the tree.

// imports used only by the moved code
import com.lorrovia.sdk.ubform.screenshot.annotation.f_2
import com.lorrovia.sdk.ubform.screenshot.annotation.o
import android.widget.ImageView

// onClick(), case else
            else -> {
                val imagePreviewModeManager = first as o
                val imageView = second as ImageView
                val annotationPlugin = third as f_2

                val context = imageView.context
                imagePreviewModeManager.setCurrentAnnotationPlugin(annotationPlugin)
                imagePreviewModeManager.c(annotationPlugin.c(context), imagePreviewModeManager.getImagePreviewBounds())
                imagePreviewModeManager.d(annotationPlugin.e())
                imagePreviewModeManager.e(annotationPlugin.b())
            }
