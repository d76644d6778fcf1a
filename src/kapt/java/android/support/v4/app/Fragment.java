package android.support.v4.app;

/**
 * Stands in for the support library's Fragment, seen by kapt alone and never built into the app:
 * ARouter's compiler 1.5.2 looks this type up by name at start (in the app's AndroidX build
 * Jetifier pointed that lookup at androidx.fragment.app.Fragment); no route here is a fragment.
 */
public class Fragment {
}
