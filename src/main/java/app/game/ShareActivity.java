package app.game;

import android.app.Activity;

/**
 * Base of the menu screen.
 */
public class ShareActivity extends Activity {
}
