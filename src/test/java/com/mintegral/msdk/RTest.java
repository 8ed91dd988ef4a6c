/*
 * Robolectric test that checks the nine nested classes of R by reflection. idsOf reads each public
 * static int field, asserts that the id resolves back to the name "com.mintegral.msdk:type/field",
 * and returns the ids. Each test then loads those ids through the API for that resource type.
 * Context and Resources come from the Robolectric application.
 */
package com.mintegral.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/** Each id in R names a resource of its type and name, and that resource loads. */
@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    /** The ids of R's nested class, each checked to name the resource of that type and field name. */
    private int[] idsOf(Class<?> type) throws IllegalAccessException {
        Field[] fields = type.getFields();
        // An empty nested class fails here, so a resource type can't pass with no ids checked.
        assertTrue(fields.length > 0);
        int[] ids = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // The fields are static, so the receiver is null.
            ids[i] = fields[i].getInt(null);
            // A layout field named x must resolve to "com.mintegral.msdk:layout/x".
            assertEquals("com.mintegral.msdk:" + type.getSimpleName() + "/" + fields[i].getName(),
                    res.getResourceName(ids[i]));
        }
        return ids;
    }

    @Test
    public void anims() throws Exception {
        for (int id : idsOf(R.anim.class)) assertTrue(AnimationUtils.loadAnimation(context, id).getDuration() > 0);
    }

    @Test
    public void colors() throws Exception {
        // This has no assertion, so it passes as long as every color resolves without throwing.
        for (int id : idsOf(R.color.class)) res.getColor(id, null);
    }

    @Test
    public void dimens() throws Exception {
        for (int id : idsOf(R.dimen.class)) assertTrue(res.getDimension(id) > 0);
    }

    @Test
    public void drawables() throws Exception {
        for (int id : idsOf(R.drawable.class)) assertNotNull(res.getDrawable(id, null));
    }

    @Test
    public void ids() throws Exception {
        // Plain ids have nothing to load, so only their type name is checked.
        for (int id : idsOf(R.id.class)) assertEquals("id", res.getResourceTypeName(id));
    }

    @Test
    public void layouts() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent is null, so each layout inflates without being attached.
        for (int id : idsOf(R.layout.class)) assertNotNull(inflater.inflate(id, null));
    }

    @Test
    public void strings() throws Exception {
        for (int id : idsOf(R.string.class)) assertFalse(res.getString(id).isEmpty());
    }

    @Test
    public void stylesApplyAndOnlyTheTransparentOneIsTranslucent() throws Exception {
        for (int id : idsOf(R.style.class)) {
            Resources.Theme theme = res.newTheme();
            // With force true, the style overrides any attribute already set in the new theme.
            theme.applyStyle(id, true);
            TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
            // Styles that don't set the attribute read the default false.
            assertEquals(id == R.style.mintegral_transparent_theme, a.getBoolean(0, false));
            a.recycle();
        }
    }

    @Test
    public void xmls() throws Exception {
        for (int id : idsOf(R.xml.class)) {
            XmlResourceParser parser = res.getXml(id);
            // This skips the document start and any leading events until the root element is
            // reached.
            while (parser.next() != XmlPullParser.START_TAG) {}
            assertEquals("paths", parser.getName());
        }
    }
}
