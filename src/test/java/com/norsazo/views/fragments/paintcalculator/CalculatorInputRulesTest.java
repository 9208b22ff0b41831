package com.norsazo.views.fragments.paintcalculator;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.nl.flexa.R;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// The calculator's two input pages (CalculatorAdapter): the keys they take, the tips for empty or zero input,
// and the area they hand on (typed total area, or height x width).
@RunWith(RobolectricTestRunner.class)
public class CalculatorInputRulesTest {
    /**
     * A PublishSubject drops events sent before anyone subscribes. Keys pressed before the adapter
     * subscribes are lost.
     */
    private final PublishSubject<CalculatorEvent> keys = PublishSubject.create();

    @Test
    public void pagesCheckTheirInputAndHandOnTheArea() {
        Context app = RuntimeEnvironment.getApplication();
        // This blocks until the default data has loaded, before any page is built.
        MarketDataProcessor.getInstance(app).loadDefaultDataTask().subscribeOn(Schedulers.io()).blockingSubscribe();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PublishSubject<String> areas = PublishSubject.create();
        // test() subscribes at once, so every area handed on from here is recorded.
        TestObserver<String> handedOn = areas.test();
        CalculatorAdapter adapter = new CalculatorAdapter("Muurverf", keys, areas);
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        // Item 0 is the total-area page and item 1 the height-and-width page.
        TextView total = ((PaintCalculatorViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))).binding.titleText;
        HeightWidthViewHolder sides = (HeightWidthViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));

        // total area: nothing typed -> the area tip, nothing handed on
        press("Total Area", "calculate");
        assertEquals(text(app, "paintcalculator_tooltip_areadescription"), tip());
        handedOn.assertNoValues();
        // a leading 0 is replaced; at most 4 digits before the separator and 1 after it
        press("Total Area", "0", "1", "2", "3", "4", "5", ",", "5", "6");
        assertEquals("1234,5", total.getText().toString());
        press("Total Area", "calculate");
        handedOn.assertValues("1234,5");
        // After handing on, the field is cleared.
        assertEquals("", total.getText().toString());

        // height & width: height 0 -> the height tip; the keys go to the side last tapped; at most 2 digits before the separator
        press("Height & Width", "0");
        sides.binding.widthLayout.performClick();
        // The "3" would be a third digit before the separator and is dropped, leaving width 12.
        press("Height & Width", "1", "2", "3");
        assertEquals("12", sides.binding.widthTextView.getText().toString());
        press("Height & Width", "calculate");
        assertEquals(text(app, "paintcalculator_tooltip_heightdescription"), tip());
        // Still only the first area: nothing was handed on for the zero height.
        handedOn.assertValueCount(1);
        sides.binding.heightLayout.performClick();
        // 2,5 x 12 = 30. It is handed on as "30.00", with a point and two decimals, unlike the
        // typed total area, which keeps its comma text.
        press("Height & Width", "2", ",", "5", "calculate");
        handedOn.assertValues("1234,5", "30.00");
        assertEquals("", sides.binding.heightTextView.getText().toString());

        // both empty: the tip of the side being typed comes first
        sides.binding.widthLayout.performClick();
        // Both sides are empty now; width, the side last tapped, decides which tip shows.
        press("Height & Width", "calculate");
        assertEquals(text(app, "paintcalculator_tooltip_widthdescription"), tip());
        handedOn.assertValueCount(2);
    }

    private void press(String page, String... actions) {
        for (String action : actions) {
            CalculatorEvent event = new CalculatorEvent();
            event.section = page;
            event.action = action;
            keys.onNext(event);
        }
    }

    private static String tip() {
        // Only the latest dialog is read, so each tip must be checked before the next one opens.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_dia)).getText().toString();
    }

    private static String text(Context context, String key) {
        return androidx.appcompat.c_2.p(context, key);
    }
}
