/*
 * Robolectric tests that check the generated resource constants against the resources the app
 * really loads. Each constant must resolve to a resource of matching package, type and name, and
 * every layout must inflate. Across all layouts every id must appear, each drawable must load, and
 * chosen strings and style attributes must read back as expected.
 */
package renlatix.renlatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantNamesTheResourceOfItsTypeAndName() throws Exception {
        Resources resources = context.getResources();
        // getClasses yields the nested type classes such as R.id and R.layout; their fields are
        // static, so getInt(null) reads each id.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Entry names keep dots while field names use underscores, so a style named
                // Theme.Splash must match the field Theme_Splash.
                assertEquals("renlatix.renlatix:" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourcePackageName(id) + ":" + resources.getResourceTypeName(id) + "/"
                                + resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void everyLayoutInflatesAndTogetherTheyHoldEveryId() throws Exception {
        // Starts with every declared id; each inflated layout strikes out the ids it holds, so
        // anything left appears in no layout.
        Set<Integer> missing = new HashSet<>();
        for (Field field : R.id.class.getFields()) {
            missing.add(field.getInt(null));
        }
        for (Field field : R.layout.class.getFields()) {
            // Inflating with a null parent is enough here: only the view tree's ids are read.
            removeIds(LayoutInflater.from(context).inflate(field.getInt(null), null), missing);
        }
        assertTrue("ids in no layout: " + missing, missing.isEmpty());
    }

    /**
     * Walks the tree depth first; removing View.NO_ID or an id already gone leaves the set
     * unchanged.
     */
    private static void removeIds(View view, Set<Integer> ids) {
        ids.remove(view.getId());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                removeIds(group.getChildAt(i), ids);
            }
        }
    }

    @Test
    public void everyDrawableLoads() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), context.getDrawable(field.getInt(null)));
        }
    }

    @Test
    public void stringsReadBackAsTheirTexts() {
        assertEquals("Hello", context.getString(R.string.Hello));
        assertEquals("Renlatix", context.getString(R.string.ApplicationName));
        assertEquals("Please select a day", context.getString(R.string.PleaseSelectDay));
    }

    @Test
    public void stylesApplyWhatTheySet() {
        Resources.Theme theme = context.getResources().newTheme();
        theme.applyStyle(R.style.Theme_Splash, true);
        // The false default makes the check fail if the theme does not set windowNoTitle at all.
        TypedArray splash = theme.obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle});
        assertTrue(splash.getBoolean(0, false));
        TypedArray bold = context.obtainStyledAttributes(R.style.boldText, new int[] {android.R.attr.textStyle});
        assertEquals(Typeface.BOLD, bold.getInt(0, Typeface.NORMAL));
        TypedArray keypad = context.obtainStyledAttributes(R.style.keypad_button, new int[] {android.R.attr.background});
        // A default of 0 makes a missing background attribute fail instead of matching by chance.
        assertEquals(R.drawable.style_keypadbutton, keypad.getResourceId(0, 0));
    }
}
