/*
 * Checks under Robolectric that the app's resources line up with the code that uses them. One test
 * inflates every layout the data binding mapper knows and checks that each yields its BindingImpl
 * class with every view field filled. The other reads the seeded terms from the terms.json asset
 * and checks that each UIUtils lookup for a term returns that term's drawable. setUp starts the
 * app through AppHost before each test.
 */
package com.belvotia.teenstweens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.util.UIUtils;
import com.fasterxml.jackson.databind.JsonNode;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's resources as its bindings and the term-dependent screens look them up. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private App app;

    @Before
    public void setUp() {
        app = AppHost.start();
    }

    /** Each layout the mapper knows inflates into its own Impl with every view it binds; row_exercices (a merge) through its View[] path. */
    @Test
    public void everyBoundLayoutInflatesIntoItsBindingImplWithAllItsViews() throws Exception {
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // getLayoutId returns 0 for a tag the mapper does not know, so layouts without data
            // binding are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) continue;
            bound++;
            // Inflates into a FrameLayout parent with attachToRoot true, which lets merge layouts
            // inflate as well.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(themed), true);
            StringBuilder impl = new StringBuilder("com.belvotia.teenstweens.databinding.");
            // Builds the expected class name from the layout name: for example,
            // unlock_term_content becomes UnlockTermContent and then UnlockTermContentBindingImpl.
            for (String word : name.split("_")) impl.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            // A null binding is compared as null, so a failed inflate is reported under the layout
            // name before the loop below could dereference it.
            assertEquals(name, impl.append("BindingImpl").toString(), binding == null ? null : binding.getClass().getName());
            // Walks from the Impl up through its generated base class and stops at
            // ViewDataBinding. Only instance fields holding a View or a nested binding must be
            // non-null.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field view : c.getDeclaredFields()) {
                    if (Modifier.isStatic(view.getModifiers()) || !(View.class.isAssignableFrom(view.getType())
                            || ViewDataBinding.class.isAssignableFrom(view.getType()))) continue;
                    view.setAccessible(true);
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
        }
        // Exactly 41 layouts must be known to the mapper, so adding or removing a bound layout
        // changes this count.
        assertEquals(41, bound);
    }

    /** The drawables looked up by name (and the per-term ones) are each seeded term's own. */
    @Test
    public void termDrawablesResolveToEachSeededTermsOwn() throws Exception {
        JsonNode terms = App.globals(app).getObjectMapper().readTree(app.getAssets().open("json/terms.json"));
        for (JsonNode term : terms) {
            int ordinal = term.get("ordinal").asInt();
            // The UIUtils lookups take the ordinal minus one: ordinal 2 is looked up at index 1
            // and must resolve to exe_bg_2, toast_correct_2 and so on.
            int idx = ordinal - 1;
            assertDrawable("exe_bg_" + ordinal, UIUtils.getBackgroundExeRes(app, idx));
            assertDrawable("lesson_decorator_bg_" + ordinal, UIUtils.getLessonScreenDecoratorRes(app, idx));
            assertDrawable("toast_correct_" + ordinal, UIUtils.getToastCorrectRes(app, idx));
            assertDrawable("toast_wrong_" + ordinal, UIUtils.getToastWrongRes(app, idx));
            assertDrawable("unlock_term_image_" + ordinal, UIUtils.getUnlockTermImage(app, idx));
            assertSameArt("bg_" + ordinal, UIUtils.getBackgroundTerm(app, idx));
            assertSameArt("dialog_score_" + ordinal, UIUtils.getColorScoreTerm(app, idx));
            assertSameArt("alert_" + ordinal, UIUtils.getBackgroundDialog(app, idx));
        }
    }

    private void assertDrawable(String name, int res) {
        // Compares resource entry names, and an id of 0 is compared as null instead of being
        // passed to getResourceEntryName.
        assertEquals(name, res == 0 ? null : app.getResources().getResourceEntryName(res));
        assertNotNull(name, app.getDrawable(res));
    }

    private void assertSameArt(String name, Drawable drawable) {
        int res = app.getResources().getIdentifier(name, "drawable", app.getPackageName());
        // Drawables loaded from the same resource share one ConstantState, so identical states
        // show that the returned drawable came from the named resource.
        assertSame(name, app.getDrawable(res).getConstantState(), drawable.getConstantState());
    }
}
