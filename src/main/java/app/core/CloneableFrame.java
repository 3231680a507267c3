/*
 * Wraps a Frame through BaseFrame: getFrame returns the wrapped frame, and clone delegates to
 * copyFrame.
 */
package app.core;

public final class CloneableFrame extends BaseFrame implements FrameCopyable {
   public CloneableFrame(Frame frame) {
      super(frame);
   }

   @Override
   public final Frame getFrame() {
      return this.frame;
   }

   @Override
   public final Object clone() {
      return this.copyFrame();
   }
}
