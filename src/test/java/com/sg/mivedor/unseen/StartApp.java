/*
 * Runs the app's first-run path in Robolectric, starting from its launch intent. It passes the
 * splash, then the screens each button starts, and ends on the screen after the language choice.
 * show builds each activity from the intent the previous screen started, and shoot idles the
 * looper, renders the decor view at 1080×1920 and writes a numbered PNG. next takes that intent
 * from the shadow application, so each step needs the click before it to have started the expected
 * activity.
 */
package com.sg.mivedor.unseen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.activities.SplashActivity;
import com.sg.mivedor.unseen.activities.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start example: Robolectric is the host. It creates the application from the
 * manifest, launches the launcher activity, lets the splash pass, presses Start and follows the
 * first run as a user would, printing each screen and saving it as target/screens/N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Screen counter, pre-incremented in shoot, so files are numbered from 1.
     */
    private int shot;

    /**
     * Loads the activity class named by the intent's component and runs it up to resumed with that
     * same intent; setup alone does not photograph, shoot does.
     */
    private Activity show(Intent intent) throws Exception {
        return shoot(Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
    }

    private Activity shoot(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the window to 1080×1920 whatever the configuration says, so the
        // drawing fills the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Native graphics mode is what makes draw put real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result is ignored: when the folder already exists mkdirs returns false and the write
        // goes ahead.
        dir.mkdirs();
        // With shot at 2, an activity whose simple name is X is saved as target/screens/3-X.png.
        File png = new File(dir, (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + shot + ": " + activity.getClass().getName() + " -> " + png);
        return activity;
    }

    private static Intent next() {
        // Takes the oldest intent started through the application and not yet read, or null if
        // none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = show(launch);
        // Four seconds of looper time let the splash's delayed steps run before it is photographed
        // again and Start is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        shoot(splash);
        splash.findViewById(R.id.btnStart).performClick();

        Activity permission = show(next());
        // Granted before Next, so pressing Next moves on to the language screen.
        StartTest.grantPermissions(RuntimeEnvironment.getApplication());
        permission.findViewById(R.id.btnNext).performClick();

        Activity language = show(next());
        RecyclerView list = language.findViewById(R.id.recyclerViewLanguages);
        // Clicks the language text in the row at adapter position 1, the second language; the row
        // exists because show's layout pass has laid the list out.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textViewLanguage).performClick();
        language.findViewById(R.id.btnNext).performClick();

        // The screen after the language choice is only shown and saved; nothing is asserted.
        show(next());
    }
}
