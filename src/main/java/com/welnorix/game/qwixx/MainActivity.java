/*
 * Shows the main menu and a local high-score table. The scoreboard is rebuilt as views on every
 * resume. onCreate runs setup calls, switches the window to immersive fullscreen and loads the
 * layout. onResume reapplies the current theme and reloads the layout, binds the menu buttons,
 * then parses GameSettings.scoreboard into ScoreEntry objects. Those entries are sorted with
 * ScoreComparator and each becomes a coloured row of TextViews. Focus changes re-enter fullscreen,
 * and Back either finishes at once or shows a rating dialog, depending on a stored flag.
 */
package com.welnorix.game.qwixx;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.unitmdf.UnityPlayerNative;

import hm.mod.update.up;
import hm.y8.Protector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.game.ActivityHolder;
import app.game.AdConsentManager;
import app.game.AdManager;
import app.game.ClassicStartClickListener;
import app.game.FullscreenVisibilityListener;
import app.game.GameSettings;
import app.game.SaveNameClickListener;
import app.game.ShareActivity;
import app.game.StartGameClickListener;
import app.game.ThemeSelector;
import app.game.Variant1ClickListener;
import app.game.Variant2ClickListener;
import app.game.Variant3ClickListener;

public class MainActivity extends ShareActivity {

	/**
	 * Set in onCreate and read by onWindowFocusChanged to decide whether to reapply the immersive
	 * flags; it stays 0 if the assignment never runs.
	 */
	public int sdkVersion;
	                              		
	@Override
	@SuppressLint("NewApi")
	public final void onCreate(Bundle savedInstanceState) {
		// These calls run before super.onCreate, so they happen ahead of any framework setup of
		// the activity.
		up.process(this);
		Protector.init(this);
		super.onCreate(savedInstanceState);
		try {
			sdkVersion = Build.VERSION.SDK_INT;
			// Combines sticky immersive mode with the stable, hide-navigation and fullscreen
			// layout flags, so the content is laid out as if the bars were hidden and they stay
			// hidden after a swipe.
			this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
			final View decorView = getWindow().getDecorView();
			// The listener takes the decor view so it can act on that same view when system UI
			// visibility changes.
			decorView.setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(decorView));
		} catch (Exception exc){
			// ignored
		}
		// This layout is replaced again in onResume, which always follows onCreate.
		setContentView(R.layout.activity_main);
		AdConsentManager.requestConsent(this);
		UnityPlayerNative.Init(this);
	}

	@Override
	public final void onResume(){
		super.onResume();
		// The theme must be set before setContentView so the inflated views pick it up; reloading
		// the layout on each resume lets a theme changed in settings show up.
		setTheme(ThemeSelector.getThemeStyle());
	    setContentView(R.layout.activity_main);

	    Button play = findViewById(R.id.play);
	    Button continues = findViewById(R.id.continues);
	    Button qwixxmix = findViewById(R.id.qwixxmix);
	    Button scramblixx = findViewById(R.id.scramblixx);
	    Button randlixx = findViewById(R.id.randlixx);

	    // Continue is hidden when checkEndGame reports true and shown otherwise.
	    if (GameSettings.checkEndGame()) {
	    	continues.setVisibility(View.GONE);
	    } else {
	    	continues.setVisibility(View.VISIBLE);
	    }
	    
	     
	    play.setOnClickListener(new ClassicStartClickListener(this));
	    continues.setOnClickListener(new StartGameClickListener(this));
	    qwixxmix.setOnClickListener(new Variant1ClickListener(this));
	    scramblixx.setOnClickListener(new Variant2ClickListener(this));
	    randlixx.setOnClickListener(new Variant3ClickListener(this));

        // Entries are separated by ';' and each entry's fields by ','; field 1 is the score used
        // for sorting.
        String[] scores = GameSettings.scoreboard.split(";");

		ArrayList<ScoreEntry> sorted = new ArrayList<>();
        
    
        for (int i = 0 ; i < scores.length ; i++){
        	// The first empty entry ends parsing, so any entries after it are ignored, not just
        	// skipped.
        	if (scores[i].length()==0) break;
			String[] entry = scores[i].split(",");
        	// Entries with an empty score field are skipped, so they never reach Integer.parseInt
        	// in the comparator.
        	if (entry[1].length()==0) continue;
        	// The score is kept apart for sorting, and the whole raw line is kept for display.
        	ScoreEntry se = new ScoreEntry(entry[1], scores[i]);
			sorted.add(se);
        
        }
        
        // Sorted highest score first, so the loop index below is the rank minus one.
        Collections.sort(sorted, new ScoreComparator());
        
        LinearLayout ll = findViewById(R.id.scoreboard);
        
        for (int i = 0 ; i<sorted.size() ; i++){
        	if (sorted.get(i).line.length() == 0) break;
        	String[] entry = sorted.get(i).line.split(",");
        	Resources r = getResources();
        	
        	// Each dp size is converted to pixels as dp times density, rounded; at density 2.0,
        	// 2dp gives 4px, 5dp gives 10px and 10dp gives 20px.
        	float px = r.getDisplayMetrics().density;
        	int pixels = (int) (2 * px + 0.5f);
        	int marginpx = (int) (5 * px + 0.5f);
        	int pxpadding = (int) (10 * px + 0.5f);

            LinearLayout thisentry = new LinearLayout(this);
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
            		LinearLayout.LayoutParams.WRAP_CONTENT,
            		LinearLayout.LayoutParams.WRAP_CONTENT);
            thisentry.setLayoutParams(llParams);
            thisentry.setPadding(pixels, pixels, pixels, pixels);
            thisentry.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
            thisentry.setOrientation(LinearLayout.HORIZONTAL);
            // Rows alternate colours: even indexes (ranks 1, 3, 5...) use card_back and odd ones
            // key_color.
            int thiscolor = getResources().getColor(R.color.key_color);
            if (i % 2 == 0) thiscolor = getResources().getColor(R.color.card_back);
            thisentry.setBackgroundColor(thiscolor);
            // The row joins the scoreboard before its cells are added; the cells are attached to
            // it afterwards.
            ll.addView(thisentry);
        
            // getDimension returns pixels; dividing by density gives back the dp number, which
            // setTextSize then reads as sp. For example, 28px at density 2 gives a size of 14.
            int small = (int)((getResources().getDimension(R.dimen.score_text))/r.getDisplayMetrics().density);
            int rank = (int)(getResources().getDimension(R.dimen.score_title_rank)/r.getDisplayMetrics().density);
            int name = (int)(getResources().getDimension(R.dimen.score_title_name)/r.getDisplayMetrics().density);
            int score = (int)(getResources().getDimension(R.dimen.score_title_score)/r.getDisplayMetrics().density);
            int date = (int)(getResources().getDimension(R.dimen.score_title_date)/r.getDisplayMetrics().density);
            int mode = (int)(getResources().getDimension(R.dimen.score_title_mode)/r.getDisplayMetrics().density);
            int turns = (int)(getResources().getDimension(R.dimen.score_title_turns)/r.getDisplayMetrics().density);
            int passes = (int)(getResources().getDimension(R.dimen.score_title_passes)/r.getDisplayMetrics().density);
            Resources r2 = getResources();
            int namepixels = (int)(r2.getDimension(R.dimen.score_title_name));
            
            int namebypx = (int)(name * px + 0.5f);

            // Logs the density, the name width in pixels, that width in dp, and the dp value
            // scaled back to pixels, so the conversions can be compared.
            Log.d("QWIXX", "scale = " + px
            	+ " SOURCE = " + namepixels
            	+ " DIMEN = " + name
            	+ " PIXELS = " + namebypx);
            
        	// One LayoutParams object is shared by every cell in this row, so each gets the same
        	// right margin of marginpx.
        	LinearLayout.LayoutParams paramsTv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        	paramsTv.setMargins(0, 0, marginpx, 0);
            
            TextView tvX = new TextView(this);
            tvX.setLayoutParams(paramsTv);
            tvX.setTextSize(small);
            tvX.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tvX.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            // Widths are given in raw pixels from the dimension resources so that the columns line
            // up under the header sizes.
            tvX.setWidth((int)getResources().getDimension(R.dimen.score_title_rank));
            tvX.setBackgroundColor(thiscolor);
            // The rank is the position after sorting, counting from 1.
            tvX.setText((i+1) + "");
            thisentry.addView(tvX);
            
	        // Only fields 0 to 3 of the stored line are shown: name, score, date and mode, in that
	        // order.
	        for (int j = 0 ; j<4 ; j++){
	            TextView tv = new TextView(this);
	            tv.setLayoutParams(paramsTv);
	            tv.setTextSize(small);
	            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
	            tv.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
	        	tv.setBackgroundColor(thiscolor);
	            tv.setText(entry[j]);
	            
	        	if (j == 0) {
		            // The name column is start-aligned with a 10dp left padding; the other columns
		            // stay centered.
		            tv.setWidth((int)getResources().getDimension(R.dimen.score_title_name));
		            tv.setPadding(pxpadding, 0, 0, 0);
		            tv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
	        	} else if (j == 1) {
		            tv.setWidth((int)getResources().getDimension(R.dimen.score_title_score));
	        	} else if (j == 2) {
		            tv.setWidth((int)getResources().getDimension(R.dimen.score_title_date));
	        	} else if (j == 3) {
		            tv.setWidth((int)getResources().getDimension(R.dimen.score_title_mode));
	        	} else if (j == 4) {
		            tv.setWidth((int)getResources().getDimension(R.dimen.score_title_turns));
	        	} else if (j == 5) {
	        		tv.setWidth((int)getResources().getDimension(R.dimen.score_title_passes));
	        	}
	        	
	            thisentry.addView(tv);
	        }
        }

		// The banner is requested only after the layout has been rebuilt, because setContentView
		// on resume replaces the previous views.
		AdManager.loadBannerAd(this);
	}
	
    @Override
    @SuppressLint("NewApi")
    public final void onWindowFocusChanged(boolean hasFocus) {
        // The flags are reapplied because the system can clear them when a dialog or another
        // window takes focus.
        super.onWindowFocusChanged(hasFocus);

        // Re-enter immersive fullscreen whenever the window regains focus
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            try {
            	if (hasFocus) {
                	this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            	}
            } catch (Exception exc) {
            	// ignored
            }
        }
    }

	/**
	 * Sorts in descending order by comparing b with a; for scores 50 and 30, compare returns 30 −
	 * 50 = −20, so 50 comes first. A score that is not numeric makes parseInt throw.
	 */
	public final class ScoreComparator implements Comparator<ScoreEntry> {
		@Override
		public final int compare(ScoreEntry a, ScoreEntry b) {
			return Integer.parseInt(b.score) - Integer.parseInt(a.score);
		}
	}

	/**
	 * Holds the score text used for sorting alongside the unparsed entry line that is split again
	 * for display.
	 */
	public final class ScoreEntry {
    	public final String score;
    	public final String line;

		public ScoreEntry(final String score, final String line) {
			this.score = score;
			this.line = line;
		}
    }
	
    /**
     * Builds a dialog that cannot be cancelled, so the OK button is the only way to close it.
     * SaveNameClickListener receives the EditText so it can read the typed name when OK is
     * pressed.
     */
    public static void showNameDialog(MainActivity activity){
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
    	 
    	final EditText input = new EditText(activity);
    	alert.setView(input);
    	 
        alert.setTitle(activity.getResources().getString(R.string.input_name));
        alert.setCancelable(false);
        alert.setPositiveButton(activity.getResources().getString(R.string.input_ok),
        		new SaveNameClickListener(activity, input));

        alert.show();
    }
    

    
    @Override
    public final void onBackPressed() {
    	// The activity is stored statically first, so the dialog listeners and the finish call
    	// below can reach it through ActivityHolder.
    	ActivityHolder.activity = this;
    	SharedPreferences preferences = App.getPreferences();
    	// Once "dontshowagain" is true, Back exits without a prompt; before that, each Back shows
    	// the rating dialog.
    	if (preferences.getBoolean("dontshowagain", false)) {
    		ActivityHolder.activity.finish();
    	} else {
    		SharedPreferences.Editor editor = preferences.edit();
    		// Both the positive button and cancelling (for example, a tap outside) go to
    		// RateClickListener; only the negative button uses ExitClickListener.
    		new AlertDialog.Builder(this).setTitle(R.string.rate_dialog_title)
    				.setMessage(App.getResString(R.string.rate_dialog_message))
    				.setPositiveButton(R.string.btn_positive_action, new ActivityHolder.RateClickListener())
    				.setNegativeButton(R.string.btn_exit_action, new ActivityHolder.ExitClickListener())
    				.setOnCancelListener(new ActivityHolder.RateClickListener())
    				.show();
    		editor.commit();
    	}
    }

	public AlertDialog dialog;
}
