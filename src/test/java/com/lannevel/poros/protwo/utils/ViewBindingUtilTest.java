/*
 * Checks that ViewBindingUtil finds a screen's binding class from the type argument of a generic
 * superclass and builds it through that class's static inflate methods, even when the class given
 * names no type argument itself. TitleBinding mimics a generated binding over a bare TextView, so
 * no layout resources are needed.
 */
package com.lannevel.poros.protwo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingUtilTest {

    public static final class TitleBinding implements ViewBinding {
        private final TextView root;

        private TitleBinding(TextView root) {
            this.root = root;
        }

        public static TitleBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        /**
         * Attaches only when a parent is given and attachToParent is true; otherwise the new view
         * has no parent.
         */
        public static TitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            TextView view = new TextView(inflater.getContext());
            if (parent != null && attachToParent) {
                parent.addView(view);
            }
            return new TitleBinding(view);
        }

        @NonNull
        @Override
        public View getRoot() {
            return root;
        }
    }

    abstract static class Screen<T extends ViewBinding> {
    }

    abstract static class TrackedScreen<T extends ViewBinding> extends Screen<T> {
    }

    static class TitleScreen extends TrackedScreen<TitleBinding> {
    }

    /**
     * Adds no type argument of its own, so the lookup must go up to TitleScreen, whose superclass
     * TrackedScreen<TitleBinding> carries it.
     */
    static class PlainTitleScreen extends TitleScreen {
    }

    @Test
    public void inflatesTheBindingNamedUpTheClassChainWithoutAttachingIt() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        TitleBinding binding = ViewBindingUtil.INSTANCE.inflateBinding(PlainTitleScreen.class, inflater);
        TitleBinding child = ViewBindingUtil.INSTANCE.inflateBindingWithParent(TitleScreen.class, inflater, parent);

        assertEquals(TextView.class, binding.getRoot().getClass());
        // A null parent and an empty FrameLayout show the binding was built without attaching its
        // root to parent.
        assertNull(child.getRoot().getParent());
        assertEquals(0, parent.getChildCount());
    }
}
