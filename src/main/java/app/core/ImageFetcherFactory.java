/*
 * Creates a fetcher for one kind of image source, chosen by the fixed type given at construction.
 * Types 1, 2, 3 and 6 always wrap a Bitmap, byte array, ByteBuffer or Drawable in a DataFetcher.
 * Every other type expects an ImageSource and returns a fetcher only when its scheme, and
 * sometimes its path, fits; otherwise it returns null.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFetcherFactory implements Factory {

    /**
     * Selects the branch in create. Values 0 to 8 have their own cases, and any other value
     * handles android.resource sources.
     */
    public final int type;

    public ImageFetcherFactory(int type) {
        this.type = type;
    }

    /**
     * obj must be the type its branch casts to, or the cast throws ClassCastException. options is
     * passed on to the fetcher that is created.
     */
    public final Fetcher create(Object obj, Options options, Registry registry) {
        int i = this.type;
        Fetcher drawableFetcher = null;
        switch (i) {
            case 0:
                ImageSource androidAssetUri = (ImageSource) obj;
                Bitmap.Config[] configArr = BitmapConfigs.CONFIGS;
                // Accepts only the file scheme, and only when the first path segment, as found by
                // ScrollUtil.pathOf and firstSegment, is android_asset.
                boolean isAndroidAssetUri =
                        Intrinsics.areEqual(androidAssetUri.scheme, "file") &&
                                Intrinsics.areEqual(ListAccessKt.firstSegment(ScrollUtil.pathOf(androidAssetUri)), "android_asset");

                if (isAndroidAssetUri) {
                    drawableFetcher = new UriFetcher(androidAssetUri, options, 0);
                }
                return drawableFetcher;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                // The third argument picks the DataFetcher variant: 0 for Bitmap, 1 for bytes, 2
                // for ByteBuffer, 3 for Drawable.
                return new DataFetcher(bitmap, options, 0);
            case 2:
                byte[] bytes = (byte[]) obj;
                return new DataFetcher(bytes, options, 1);
            case 3:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return new DataFetcher(byteBuffer, options, 2);
            case 4:
                ImageSource contentUri = (ImageSource) obj;
                boolean isContentUri = Intrinsics.areEqual(contentUri.scheme, "content");
                if (isContentUri) {
                    return new ContentFetcher(contentUri, options);
                }
                return null;
            case 5:
                ImageSource dataUri = (ImageSource) obj;
                boolean isDataUri = Intrinsics.areEqual(dataUri.scheme, "data");
                if (isDataUri) {
                    return new UriFetcher(dataUri, options, 1);
                }
                return null;
            case 6:
                Drawable drawable = (Drawable) obj;
                return new DataFetcher(drawable, options, 3);
            case 7:
                ImageSource fileUri = (ImageSource) obj;
                String scheme = fileUri.scheme;

                // Only plain paths, with or without a file scheme
                boolean isFileUri = scheme == null || scheme.equals("file");

                // A file-scheme or scheme-less source also needs a non-null path. For example,
                // scheme null with a non-null path yields a UriFetcher of variant 2.
                if (isFileUri && fileUri.path != null) {
                    Bitmap.Config[] fileConfigArr = BitmapConfigs.CONFIGS;
                    boolean hasAndroidAsset = Intrinsics.areEqual(fileUri.scheme, "file") &&
                            Intrinsics.areEqual(ListAccessKt.firstSegment(ScrollUtil.pathOf(fileUri)), "android_asset");

                    // Paths under android_asset are left to the asset fetcher of type 0.
                    if (!hasAndroidAsset) {
                        drawableFetcher = new UriFetcher(fileUri, options, 2);
                    }
                }
                return drawableFetcher;
            case 8:
                ImageSource jarFileUri = (ImageSource) obj;
                // The scheme comparison is exact, so only the literal jar:file scheme qualifies.
                boolean isJarFileUri = Intrinsics.areEqual(jarFileUri.scheme, "jar:file");
                if (isJarFileUri) {
                    return new UriFetcher(jarFileUri, options, 3);
                }
                return null;
            default:
                // Reached for every type value outside 0 to 8.
                ImageSource resourceUri = (ImageSource) obj;
                boolean isResourceUri = Intrinsics.areEqual(resourceUri.scheme, "android.resource");
                if (isResourceUri) {
                    return new UriFetcher(resourceUri, options, 4);
                }
                return null;
        }
    }
}
