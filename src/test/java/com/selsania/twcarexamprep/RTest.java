/*
 * Uses reflection to walk every nested class of R and checks that each public field's id resolves
 * to a resource of that class's type and of the field's name. It then compares the number of
 * fields checked with a fixed total.
 */
package com.selsania.twcarexamprep;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyIdOfRResolvesToTheResourceItNames() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int fields = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The fields are static, so no instance is needed to read them.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                // Dots in entry names are replaced with underscores before comparing, since R
                // field names cannot contain dots.
                assertEquals(where, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                fields++;
            }
        }
        // A fixed total fails the test when resources are added or removed.
        assertEquals(479, fields);
    }
}
