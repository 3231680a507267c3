/*
 * Builds a scrolling modifier node that delegates to one ScrollableNode, created on first attach,
 * and to an optional overscroll node taken from startImage or endImage. useFallback chooses
 * between the two images. Every method reads and writes the same fields, and every path that
 * changes the image or the fallback flag drops the cached overscroll node before any other step.
 * It then calls refreshPainter and only after that pushes the effective image into the
 * ScrollableNode. The node also watches the value read through
 * OverscrollKt.LocalOverscrollFactory, and onLayoutDirectionChange recomputes the isLtr flag.
 */
package app.core;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class ComposablePainterNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
   public ScrollableState measurer;
   public Orientation direction;
   public OverscrollEffect startImage;
   public boolean useFallback;
   public FlingBehavior alignment;
   public ScrollableNode painterNode;
   public MutableInteractionSource contentScale;
   public DelegatableNode cachedPainter;
   public boolean enabled;
   public OverscrollEffect endImage;
   public OverscrollFactory currentKey;
   public boolean isLtr;

   @Override
   public final void onObservedReadsChanged() {
      // Reacts only when the value read through OverscrollKt.LocalOverscrollFactory changes. endImage and the cached painter are
      // then dropped and rebuilt.
      OverscrollFactory key = (OverscrollFactory)CompositionLocalConsumerModifierNodeKt.currentValueOf(this, OverscrollKt.LocalOverscrollFactory);
      boolean changed;
      if (!Intrinsics.areEqual(key, this.currentKey)) {
         changed = true;
      } else {
         changed = false;
      }

      if (changed) {
         this.currentKey = key;
         this.endImage = null;
         DelegatableNode painter = this.cachedPainter;
         if (painter != null) {
            this.undelegate(painter);
         }

         this.cachedPainter = null;
         this.refreshPainter();
         // The ScrollableNode is updated after refreshPainter so that it receives the image that
         // was just chosen again. isLtr is passed unchanged because a factory change does not
         // affect direction.
         ScrollableNode node = this.painterNode;
         if (node != null) {
            ScrollableState measurer = this.measurer;
            Orientation direction = this.direction;
            OverscrollEffect image;
            if (this.useFallback) {
               image = this.endImage;
            } else {
               image = this.startImage;
            }

            boolean enabled = this.enabled;
            boolean isLtr = this.isLtr;
            node.update(image, this.alignment, this.contentScale, direction, measurer, enabled, isLtr);
         }
      }

   }

   @Override
   public final boolean getShouldAutoInvalidate() {
      // Returning false turns off automatic invalidation when the node is updated. Any change is
      // pushed to the ScrollableNode by hand in updateConfig and the callbacks.
      return false;
   }

   @Override
   public final void onAttach() {
      // isLtr is computed first so that the new ScrollableNode starts with the attached layout
      // direction and not the detached default.
      this.isLtr = this.isRtl();
      this.refreshPainter();
      // The ScrollableNode is built and delegated only once. onDetach does not undelegate it or
      // clear it, so a node that attaches again keeps the same one.
      if (this.painterNode == null) {
         ScrollableState measurer = this.measurer;
         OverscrollEffect image;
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
         ScrollableNode node = new ScrollableNode(image, alignment, contentScale, direction, measurer, enabled, isLtr);
         this.delegate(node);
         this.painterNode = node;
      }

   }

   @Override
   public final void onDetach() {
      // cachedPainter is undelegated but not cleared. On the next attach, refreshPainter finds it
      // and delegates it again if its node is not attached.
      DelegatableNode painter = this.cachedPainter;
      if (painter != null) {
         this.undelegate(painter);
      }

   }

   @Override
   public final void onLayoutDirectionChange() {
      boolean current = this.isRtl();
      // Work happens only when the result of isRtl actually flips.
      if (this.isLtr != current) {
         this.isLtr = current;
         ScrollableState measurer = this.measurer;
         Orientation direction = this.direction;
         boolean useFallback = this.useFallback;
         // updateConfig takes the given image, so startImage is passed even while endImage shows.
         OverscrollEffect image = this.startImage;

         boolean enabled = this.enabled;
         // The image and useFallback passed here equal the stored values, so updateConfig does not
         // rebuild the painter. It only stores isLtr again and updates the ScrollableNode.
         this.updateConfig(image, this.alignment, this.contentScale, direction, measurer, useFallback, enabled);
      }

   }

   /**
    * Chooses the overscroll node again only when nothing is cached. If a node is cached but
    * detached, for example after onDetach, the same node is delegated again without choosing
    * again.
    */
   public final void refreshPainter() {
      DelegatableNode painter = this.cachedPainter;
      if (painter == null) {
         if (this.useFallback) {
            // With fallback on, ObserverModifierNodeKt.observeReads runs a callback before the image is chosen.
            ObserverModifierNodeKt.observeReads(this, new MergedLambda(26, this));
         }

         OverscrollEffect image;
         if (this.useFallback) {
            image = this.endImage;
         } else {
            image = this.startImage;
         }

         if (image != null) {
            OverscrollNode imagePainter = image.node;
            // A painter whose node is already attached is neither attached nor cached.
            if (!imagePainter.node.isAttached) {
               this.delegate(imagePainter);
               this.cachedPainter = imagePainter;
            }
         }
      } else if (!((OverscrollNode)painter).node.isAttached) {
         this.delegate(painter);
      }

   }

   /**
    * Returns true unless three things all hold: the node is attached, its layout node is Rtl, and
    * the orientation is not Vertical. A detached node counts as Ltr, so the result is then true.
    * The result is stored in isLtr.
    */
   public final boolean isRtl() {
      LayoutDirection layoutDirection;
      if (this.isAttached) {
         layoutDirection = LinesAndLayoutDirection.requireLayoutNode(this).layoutDirection;
      } else {
         layoutDirection = LayoutDirection.Ltr;
      }

      return layoutDirection != LayoutDirection.Rtl || this.direction == Orientation.Vertical;
   }

   public final void updateConfig(OverscrollEffect image, FlingBehavior alignment, MutableInteractionSource contentScale, Orientation direction, ScrollableState measurer, boolean useFallback, boolean enabled) {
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

      if (!Intrinsics.areEqual(this.startImage, image)) {
         this.startImage = image;
      } else {
         imageChanged = false;
      }

      // The overscroll node is rebuilt when the fallback flag flips, or when startImage changed
      // while fallback is off. Example: fallback stays on and a new startImage arrives. Nothing is
      // rebuilt, because endImage is the image in use.
      if (fallbackChanged || imageChanged && !useFallback) {
         DelegatableNode painter = this.cachedPainter;
         if (painter != null) {
            this.undelegate(painter);
         }

         this.cachedPainter = null;
         this.refreshPainter();
      }

      this.enabled = enabled;
      this.alignment = alignment;
      this.contentScale = contentScale;
      // isLtr is recomputed because direction may have just changed. A Vertical orientation makes
      // the result true whatever the layout direction.
      this.isLtr = this.isRtl();
      boolean isLtr = this.isLtr;
      ScrollableNode node = this.painterNode;
      if (node != null) {
         // The parameter image is reused to hold the effective image. That is endImage when
         // fallback is on, else the startImage just stored.
         if (this.useFallback) {
            image = this.endImage;
         } else {
            image = this.startImage;
         }

         node.update(image, alignment, contentScale, direction, measurer, enabled, isLtr);
      }

   }
}
