/*
 * Binds the item "tag" to a holder's view and clicks it twice. Each click must flip the selection,
 * and the listener, called after each flip, must already see the new state through isSelected.
 * After the second click nothing is selected.
 */
package com.allavex.checkhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectionDispatcherTest {

    @Test
    public void clickTogglesSelectionAndTellsListenersAfterTheStateChanged() {
        SelectionDispatcher dispatcher = new SelectionDispatcher();
        View view = new View(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) { };
        List<String> seen = new ArrayList<>();
        // The cast fixes the listener's type arguments to String items and plain view holders.
        dispatcher.addSelectListener(String.class, (ItemDispatcher.SelectListener<String, RecyclerView.ViewHolder>)
                (item, h, selected) -> seen.add(item + "=" + selected + "/" + dispatcher.isSelected(item, h)));

        dispatcher.bind("tag", holder, view);
        view.performClick();
        assertTrue(dispatcher.isSelected("tag", holder));
        view.performClick();
        assertFalse(dispatcher.isSelected("tag", holder));

        // Each entry pairs the flag passed to the listener with isSelected read inside it;
        // matching pairs show the state changed before the call.
        assertEquals(List.of("tag=true/true", "tag=false/false"), seen);
        assertTrue(dispatcher.getSelectedItems().isEmpty());
    }
}
