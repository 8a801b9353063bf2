/*
 * Works for whatever activity the manifest marks as launcher, because the class is looked up by
 * name from the launch intent. print then walks the decor view depth first, indenting two spaces
 * per level.
 */
package com.welnorix.game.qwixx;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (mvn -q test -Dtest=Start): launches the manifest's launcher activity and
 * prints each visible view with its id and text.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        final Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        final Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        final Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(final View view, final String indent) {
        // A view that is not VISIBLE is skipped along with its whole subtree, because the return
        // comes before the recursion.
        if (view.getVisibility() != View.VISIBLE) return;
        final String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        final String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither an id nor text is not printed, but its children still are, one level
        // deeper.
        if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
