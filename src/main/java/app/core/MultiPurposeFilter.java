/*
 * Bundles many unrelated one-method behaviours in one class, with the int kind choosing the branch
 * where a method switches. The behaviours cover executor shutdown, value formatting, list-entry
 * projection, HMAC key parsing and primitive creation, codec ranking, device-category detection
 * and decoder lookup. kind is the only state, so each instance acts as one function, and its kind
 * must match the interface the caller uses. Decoder lookup chains instances: kind 18 sends MPEG
 * video MIME types to the static preferredFilter (kind 21) and others to defaultFilter (kind 20).
 * Kind 21 sorts its results with a fresh kind-23 ranker.
 */
package app.core;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.os.Build;

import com.google.crypto.tink.Key;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class MultiPurposeFilter implements Acceptor, Applier, Parser, Ranker, KeyDeriver, Describer, Retriever, Mapper {
   /**
    * As a decoder lookup, kind 20 returns the DecoderInfoLoader results without reordering.
    */
   public static final MultiPurposeFilter defaultFilter = new MultiPurposeFilter(20);
   /**
    * As a decoder lookup, kind 21 returns the same loader results re-sorted by rank.
    */
   public static final MultiPurposeFilter preferredFilter = new MultiPurposeFilter(21);
   public final int kind;

   public MultiPurposeFilter(int kind) {
      this.kind = kind;
   }

   /**
    * Unchecked cast: an argument that is not a PerformancePoint throws ClassCastException.
    */
   public static MediaCodecInfo.VideoCapabilities.PerformancePoint toPerformancePoint(Object value) {
      return (MediaCodecInfo.VideoCapabilities.PerformancePoint)value;
   }

   /**
    * Wraps an HmacSecretKey in an HmacPrimitive and returns it only when FipsMode.isEnabled(2) is
    * true; otherwise it throws GeneralSecurityException. A different Key type fails the cast with
    * ClassCastException.
    */
   @Override
   public Object deriveKey(Key in) throws GeneralSecurityException {
      HmacSecretKey key = (HmacSecretKey)in;
      HmacPrimitive primitive = new HmacPrimitive(key);
      if (FipsMode.isEnabled(2)) {
         return primitive;
      }

      throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
   }

   /**
    * Treats the item as an ExecutorService and shuts it down.
    */
   @Override
   public void accept(Object item) {
      ((ExecutorService)item).shutdown();
   }

   @Override
   public Object apply(Object input) {
      // Kind 6 renders a NamedValue as name, colon, space, value, so name "codec" with value 3
      // gives "codec: 3". Kinds 26 and 27 project a ListEntry to its primary or secondary field.
      // Every other kind treats the input as a Holder and maps its inner items through
      // CountingFunction(12).
      switch(this.kind) {
      case 6:
         NamedValue namedValue = (NamedValue)input;
         return namedValue.name + ": " + namedValue.value;
      case 26:
         return ((ListEntry)input).primary;
      case 27:
         return ((ListEntry)input).secondary;
      default:
         return ListUtils.copyOf(GroupPanelKt.transform(((Holder)input).getInner().items, new CountingFunction(12)));
      }
   }

   @Override
   public Key parseKey(SerializedKey serializedKey) throws GeneralSecurityException {
      // The type URL check sits outside the try, so a wrong URL escapes as
      // IllegalArgumentException rather than GeneralSecurityException.
      if (!((String)serializedKey.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
         throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
      } else {
         try {
            HmacKeyProto keyProto = HmacKeyProto.parseFrom((ProtoBytes)serializedKey.value, ProtoExtensions.getInstance());
            // Any proto version other than 0 is rejected before anything is built.
            if (keyProto.getVersion() != 0) {
               throw new GeneralSecurityException("Only version 0 keys are accepted");
            } else {
               ParamsBuilder paramsBuilder = new ParamsBuilder(1);
               paramsBuilder.keySize = null;
               paramsBuilder.tagSize = null;
               paramsBuilder.hashType = null;
               paramsBuilder.variant = Variant.DEFAULT;
               // The key size comes from the length of the stored key bytes, so a 32-byte key
               // value yields keySize 32.
               paramsBuilder.keySize = keyProto.getKeyValue().size();
               paramsBuilder.tagSize = keyProto.getParams().getTagSize();
               paramsBuilder.hashType = HmacParamsConverter.toHashType(keyProto.getParams().getHash());
               paramsBuilder.variant = HmacParamsConverter.toVariant((PrefixType)serializedKey.outputPrefixType);
               HmacParams params = paramsBuilder.build();
               KeyBuilder keyBuilder = new KeyBuilder(13, false);
               keyBuilder.keyBytes = null;
               keyBuilder.idRequirement = null;
               keyBuilder.params = params;
               byte[] keyValue = keyProto.getKeyValue().toByteArray();
               keyBuilder.keyBytes = new SecretKeyBytes(ByteUtil.copyFrom(keyValue));
               // The id requirement comes from the serialized wrapper, not from the proto.
               keyBuilder.idRequirement = (Integer)serializedKey.idRequirement;
               return keyBuilder.build();
            }
         } catch (ProtocolParseException parseError) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
         } catch (IllegalArgumentException argumentError) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
         }
      }
   }

   @Override
   public int rank(Object item) {
      // Kind 22 ranks names starting with OMX.google or c2.android as 1 and other names as 0,
      // except OMX.MTK.AUDIO.DECODER.RAW, which ranks -1 below SDK 26. Every other kind scores 2
      // for software-only plus 1 for lacking hardware acceleration. So a software-only,
      // unaccelerated entry scores 3, and an accelerated, non-software-only entry scores 0.
      int kind = this.kind;
      CodecEntry entry = (CodecEntry)item;
      switch(kind) {
      case 22:
         String name = entry.name;
         if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            int rank = 0;
            if (PlatformInfo.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
               rank = -1;
            }

            return rank;
         }

         return 1;
      default:
         return (entry.softwareOnly ? 2 : 0) + (!entry.hardwareAccelerated ? 1 : 0);
      }
   }

   @Override
   public String getDeviceCategory(Context context) {
      // Kind 0 tests system features in a fixed order, so a device reporting both television and
      // watch counts as tv. Automotive is checked only from API 23 and embedded only from API 26,
      // and the result is an empty string when none match. Other kinds pass the installer package
      // name to FirebaseCommonRegistrar.b, or return an empty string when no installer is
      // reported.
      switch(this.kind) {
      case 0:
         int sdkInt = Build.VERSION.SDK_INT;
         if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
         } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
         } else if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
         } else {
            return sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
         }
      default:
         String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
         return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
      }
   }

   @Override
   public PendingTask fetchTask(Object task) {
      // Every kind returns a task already completed with null; the casts only make a wrong
      // argument type fail with ClassCastException.
      switch(this.kind) {
      case 3:
         RequestEvent request = (RequestEvent)task;
         return TaskFactory.forResult((Object)null);
      case 4:
         ResponseEvent response = (ResponseEvent)task;
         return TaskFactory.forResult((Object)null);
      default:
         ResponseEvent defaultResponse = (ResponseEvent)task;
         return TaskFactory.forResult((Object)null);
      }
   }

   /**
    * Passes the container straight to FirebaseInstallationsRegistrar.a and returns its result.
    */
   @Override
   public Object registerInstallation(ComponentContainer container) {
      return FirebaseInstallationsRegistrar.a(container);
   }

   public List getDecoderInfos(String mimeType, boolean secure, boolean requiresTunneling) throws DecoderLookupException {
      switch(this.kind) {
      case 18:
         Intrinsics.checkNotNullParameter(mimeType, "mime");
         Set mimeTypes = MediaPlayerController.MPEG_VIDEO_MIME_TYPES;
         Locale locale = Locale.US;
         Intrinsics.checkNotNullExpressionValue(locale, "US");
         // Lower-casing with Locale.US keeps the set lookup independent of the device locale; the
         // original mimeType is still what gets passed on.
         String lowerMimeType = mimeType.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(lowerMimeType, "toLowerCase(...)");
         return (mimeTypes.contains(lowerMimeType) ? preferredFilter : defaultFilter).getDecoderInfos(mimeType, secure, requiresTunneling);
      case 20:
         return DecoderInfoLoader.getDecoderInfos(mimeType, secure, requiresTunneling);
      default:
         List infos = DecoderInfoLoader.getDecoderInfos(mimeType, secure, requiresTunneling);
         // The loader's list is copied into a new ArrayList before sorting. The comparator ranks
         // entries with a kind-23 filter, which falls into rank's default branch.
         ArrayList sorted = new ArrayList<>(infos);
         MultiPurposeFilter ranker = new MultiPurposeFilter(23);
         Collections.sort(sorted, new RankComparator(2, ranker));
         return ListUtils.copyOf(sorted);
      }
   }
}
