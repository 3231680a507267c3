/*
 * Creates fetchers from factories of several integer kinds and checks which inputs each one
 * accepts. A null result means that factory declines the input and leaves it to another factory.
 */
package app.core;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fetcher each factory kind picks, and the inputs it leaves to others. */
@RunWith(RobolectricTestRunner.class)
public class ImageFetcherFactoryTest {
    @Test
    public void eachKindPicksItsFetcher() {
        Options options = new Options(RuntimeEnvironment.getApplication());
        ImageSource asset = new ImageSource("file", "/android_asset/logo.png");
        // An asset path under the file scheme is taken by kind 0 and declined by kind 7.
        assertEquals(0, ((UriFetcher) new ImageFetcherFactory(0).create(asset, options, null)).kind);
        assertNull(new ImageFetcherFactory(7).create(asset, options, null));
        // Kind 7 takes a bare path with no scheme, yielding a UriFetcher of kind 2, but declines
        // when the path is null as well.
        assertEquals(2, ((UriFetcher) new ImageFetcherFactory(7).create(new ImageSource(null, "/sdcard/a.png"), options, null)).kind);
        assertNull(new ImageFetcherFactory(7).create(new ImageSource(null, null), options, null));
        assertTrue(new ImageFetcherFactory(4).create(new ImageSource("content", "/media/1"), options, null) instanceof ContentFetcher);
        assertNull(new ImageFetcherFactory(5).create(new ImageSource("http", "/a.png"), options, null));
        // An android.resource source given to kind 9 yields a UriFetcher of kind 4.
        assertEquals(4, ((UriFetcher) new ImageFetcherFactory(9).create(new ImageSource("android.resource", "/app/7"), options, null)).kind);
        // Byte arrays and ByteBuffers go to DataFetchers, of kinds 1 and 2 respectively.
        assertEquals(1, ((DataFetcher) new ImageFetcherFactory(2).create(new byte[] {1}, options, null)).kind);
        assertEquals(2, ((DataFetcher) new ImageFetcherFactory(3).create(ByteBuffer.allocate(1), options, null)).kind);
    }
}
