/*
 * Checks that brand_name, read through the application context from the com.blue4k.tv R class,
 * resolves to "TV".
 */
package app.core;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    @Test
    public void brandNameResolvesFromTheAppPackage() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("TV", context.getString(com.blue4k.tv.R.string.brand_name));
    }
}
