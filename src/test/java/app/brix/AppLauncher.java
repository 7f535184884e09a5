package app.brix;

import android.app.Activity;
import android.app.Application;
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
 * The app's start on this machine: Robolectric creates BrixApplication from the manifest, then this launches
 * MainActivity and prints what its screen shows. Run it with {@code mvn -q test -Dtest=AppLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName());
        Class<? extends Activity> main;
        try {
            main = Class.forName("app.brix.MainActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("MainActivity is not in the build yet: the application alone was started.");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(app, main.getName());
        Activity activity = Robolectric.buildActivity(main, intent).setup().get();
        System.out.println("Launched " + activity.getClass().getName() + "; the screen shows:");
        print(activity.getWindow().getDecorView(), "  ");
        // -Dclicks="Skip setup;Settings" clicks those texts in turn, printing the screen after each.
        for (String text : System.getProperty("clicks", "").split(";")) {
            if (text.isEmpty()) {
                continue;
            }
            unnamed.AndroidComposeView owner = ((unnamed.ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getOwner();
            System.out.println("Clicked \"" + text + "\": " + owner.clickText(text) + "; the screen shows:");
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            print(activity.getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof unnamed.ComposeView && ((unnamed.ComposeView) view).getOwner() != null) {
            System.out.print(((unnamed.ComposeView) view).getOwner().describe());
            return;
        }
        if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println(indent + "[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
