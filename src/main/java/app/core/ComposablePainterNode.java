package app.core;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Node that shows startImage, or endImage when useFallback is set. It attaches the chosen image's
 * painter and forwards its settings to painterNode.
 */
public final class ComposablePainterNode extends lk0 implements o60, rj2 {
   public ScrollableState measurer;
   public Orientation direction;
   public ab startImage;
   public boolean useFallback;
   public FlingBehavior alignment;
   public yb3 painterNode;
   public MutableInteractionSource contentScale;
   public kk0 cachedPainter;
   public boolean enabled;
   public ab endImage;
   public bb currentKey;
   public boolean isLtr;

   @Override
   public final void E() {
      // Reacts only when the value read through kn2.a changes. endImage and the cached painter are
      // then dropped and rebuilt.
      bb key = (bb)po.u(this, kn2.a);
      boolean changed;
      if (!uj1.x(key, this.currentKey)) {
         changed = true;
      } else {
         changed = false;
      }

      if (changed) {
         this.currentKey = key;
         this.endImage = null;
         kk0 painter = this.cachedPainter;
         if (painter != null) {
            // The old painter is detached before the reference is cleared, so it is not left
            // attached.
            this.v0(painter);
         }

         this.cachedPainter = null;
         this.refreshPainter();
         yb3 node = this.painterNode;
         if (node != null) {
            ScrollableState measurer = this.measurer;
            Orientation direction = this.direction;
            ab image;
            if (this.useFallback) {
               image = this.endImage;
            } else {
               image = this.startImage;
            }

            boolean enabled = this.enabled;
            boolean isLtr = this.isLtr;
            node.B0(image, this.alignment, this.contentScale, direction, measurer, enabled, isLtr);
         }
      }

   }

   @Override
   public final boolean h0() {
      return false;
   }

   @Override
   public final void k0() {
      this.isLtr = this.isRtl();
      this.refreshPainter();
      // painterNode is created only once, on the first attach.
      if (this.painterNode == null) {
         ScrollableState measurer = this.measurer;
         ab image;
         if (this.useFallback) {
            image = this.endImage;
         } else {
            image = this.startImage;
         }

         FlingBehavior alignment = this.alignment;
         Orientation direction = this.direction;
         boolean enabled = this.enabled;
         boolean isLtr = this.isLtr;
         MutableInteractionSource contentScale = this.contentScale;
         yb3 node = new yb3(image, alignment, contentScale, direction, measurer, enabled, isLtr);
         this.u0(node);
         this.painterNode = node;
      }

   }

   @Override
   public final void m0() {
      kk0 painter = this.cachedPainter;
      if (painter != null) {
         this.v0(painter);
      }

   }

   @Override
   public final void n0() {
      boolean current = this.isRtl();
      if (this.isLtr != current) {
         this.isLtr = current;
         ScrollableState measurer = this.measurer;
         Orientation direction = this.direction;
         boolean useFallback = this.useFallback;
         // updateConfig takes the given image, so startImage is passed even while endImage shows.
         ab image = this.startImage;

         boolean enabled = this.enabled;
         this.updateConfig(image, this.alignment, this.contentScale, direction, measurer, useFallback, enabled);
      }

   }

   public final void refreshPainter() {
      kk0 painter = this.cachedPainter;
      if (painter == null) {
         if (this.useFallback) {
            // With fallback on, ti3.o runs a callback before the image is chosen.
            ti3.o(this, new MergedLambda(26, this));
         }

         ab image;
         if (this.useFallback) {
            image = this.endImage;
         } else {
            image = this.startImage;
         }

         if (image != null) {
            r92 imagePainter = image.i;
            // A painter whose i.v flag is already set is neither attached nor cached.
            if (!imagePainter.i.v) {
               this.u0(imagePainter);
               this.cachedPainter = imagePainter;
            }
         }
      } else if (!((r92)painter).i.v) {
         this.u0(painter);
      }

   }

   public final boolean isRtl() {
      LayoutDirection layoutDirection;
      // A detached node has no layout to read, so it assumes Ltr.
      if (this.v) {
         layoutDirection = in1.O(this).H;
      } else {
         layoutDirection = LayoutDirection.Ltr;
      }

      // Returns true unless the layout is Rtl with a non-vertical direction. isLtr stores this
      // result.
      return layoutDirection != LayoutDirection.Rtl || this.direction == Orientation.Vertical;
   }

   public final void updateConfig(ab image, FlingBehavior alignment, MutableInteractionSource contentScale, Orientation direction, ScrollableState measurer, boolean useFallback, boolean enabled) {
      this.measurer = measurer;
      this.direction = direction;
      boolean previousFallback = this.useFallback;
      boolean imageChanged = true;
      boolean fallbackChanged;
      if (previousFallback != useFallback) {
         this.useFallback = useFallback;
         fallbackChanged = true;
      } else {
         fallbackChanged = false;
      }

      if (!uj1.x(this.startImage, image)) {
         this.startImage = image;
      } else {
         imageChanged = false;
      }

      // The painter is rebuilt when fallback toggles, or when startImage changes while it is the
      // shown image.
      if (fallbackChanged || imageChanged && !useFallback) {
         kk0 painter = this.cachedPainter;
         if (painter != null) {
            this.v0(painter);
         }

         this.cachedPainter = null;
         this.refreshPainter();
      }

      this.enabled = enabled;
      this.alignment = alignment;
      this.contentScale = contentScale;
      // Recomputed after the new direction is stored, because the result depends on it.
      this.isLtr = this.isRtl();
      boolean isLtr = this.isLtr;
      yb3 node = this.painterNode;
      if (node != null) {
         if (this.useFallback) {
            image = this.endImage;
         } else {
            image = this.startImage;
         }

         node.B0(image, alignment, contentScale, direction, measurer, enabled, isLtr);
      }

   }
}
