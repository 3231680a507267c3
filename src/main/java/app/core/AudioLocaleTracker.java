/*
 * Supplies the platform locale list and parses language tags, and also forwards audio routing
 * changes, with the untyped fields shared by both roles. getLocales turns LocaleList.getDefault()
 * into a PlatformLocaleList of PlatformLocale wrappers and caches it next to the source list,
 * rebuilding only when the default list instance differs. parseLocale wraps Locale.forLanguageTag
 * and logs tags that resolve to undetermined. The routing methods pass the routed device to the
 * object in cachedLocaleList and unregister the listener from the AudioTrack held in
 * cachedLocales.
 */
package app.core;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.LocaleList;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class AudioLocaleTracker implements LocaleDelegate {
   public Object cachedLocaleList;
   public Object cachedLocales;
   public Object routingListener;

   /**
    * Does nothing when no listener is registered or when the routing reports no routed device, so
    * the handler only ever receives non-null devices.
    */
   public static void onRoutingChanged(AudioLocaleTracker tracker, AudioRouting routing) {
      if ((RoutingChangeListener)tracker.routingListener != null) {
         AudioDeviceInfo routedDevice = routing.getRoutedDevice();
         if (routedDevice != null) {
            ((RoutedDeviceHandler)tracker.cachedLocaleList).onRoutedDevice(routedDevice);
         }
      }
   }

   @Override
   public PlatformLocaleList getLocales() {
      LocaleList defaultList = LocaleList.getDefault();
      PlatformLocaleList cached;
      // The tracker itself is the lock: routingListener belongs to the audio-routing role and is
      // null here, which made the first call throw.
      synchronized (this) {
         cached = (PlatformLocaleList)cachedLocaleList;
         // rebuild the cached list when the system locale list has changed
         if (cached == null || defaultList != (LocaleList)cachedLocales) {
            int size = defaultList.size();
            ArrayList locales = new ArrayList(size);

            for (int index = 0; index < size; ++index) {
               Locale locale = defaultList.get(index);
               locales.add(new PlatformLocale(locale));
            }

            PlatformLocaleList created = new PlatformLocaleList(locales);
            this.cachedLocales = defaultList;
            this.cachedLocaleList = created;
            return created;
         }
      }

      // Reached only when the cache was kept; the lock has already been released by this point.
      return cached;
   }

   public void removeRoutingListener() {
      ((AudioTrack)this.cachedLocales).removeOnRoutingChangedListener((RoutingChangeListener)this.routingListener);
      this.routingListener = null;
   }

   @Override
   public Locale parseLocale(String languageTag) {
      Locale locale = Locale.forLanguageTag(languageTag);
      // For a tag such as en_US the underscore leaves the locale undetermined, which is logged,
      // but the undetermined locale is still returned rather than rejected.
      if (Intrinsics.areEqual(locale.toLanguageTag(), "und")) {
         StringBuilder message = new StringBuilder("The language tag ");
         message.append(languageTag);
         message.append(" is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
         Log.e("Locale", message.toString());
      }

      return locale;
   }
}
