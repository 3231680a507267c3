/*
 * Tap handler for a text field that takes the tapped position and, if editing is allowed, either
 * places a collapsed cursor at the matching text offset or forwards the tap to eventSink while a
 * selection is showing.
 */
package app.core;

import kotlin.Unit;

public final class SelectionCursorHandler extends LambdaBase implements Callback {
   public final EditorState editorState;
   public final boolean allowEdit;
   public final TapEventSink eventSink;
   public final IndexMapper offsetMapper;
   public final ModifierSource onDragStart;

   public SelectionCursorHandler(EditorState editorState, ModifierSource onDragStart, boolean allowEdit, TapEventSink eventSink, IndexMapper offsetMapper) {
      super(1);
      this.editorState = editorState;
      this.onDragStart = onDragStart;
      this.allowEdit = allowEdit;
      this.eventSink = eventSink;
      this.offsetMapper = offsetMapper;
   }

   @Override
   public final Object invoke(Object event) {
      long position = ((PositionBox)event).value;
      // An inactive editor triggers onDragStart, while an active one first releases its
      // releasable; isActive is read again below rather than reusing this result.
      if (!this.editorState.isActive()) {
         ModifierSource.request(this.onDragStart);
      } else {
         Releasable releasable = this.editorState.releasable;
         if (releasable != null) {
            ((DefaultReleasable)releasable).release();
         }
      }

      EditorState state = this.editorState;
      if (state.isActive() && this.allowEdit) {
         if (state.getHandleState() != HandleState.Selection) {
            TextLayoutHolder layout = this.editorState.getLayoutResult();
            if (layout != null) {
               EditorState current = this.editorState;
               InputProcessor processor = current.processor;
               ValueSink valueSink = current.onValueChange;
               // The layout offset goes through offsetMapper before use; for example, an offset of
               // 7 that maps to 7 gives the range 7..7, a cursor with nothing selected.
               int offset = layout.offsetAt(position, true);
               int mapped = this.offsetMapper.toPosition(offset);
               // move the cursor to the tapped offset
               valueSink.accept(EditorValue.copy((EditorValue)processor.value, null, ScrollUtil.packRange(mapped, mapped), 5));
               // The cursor handle is shown only for non-empty text, and when there is no layout
               // result the tap changes nothing at all.
               if (this.editorState.delegate.content.text.length() > 0) {
                  HandleState cursor = HandleState.Cursor;
                  state = this.editorState;
                  state.handleState.setValue(cursor);
               }
            }
         } else {
            PositionBox box = new PositionBox(position);
            this.eventSink.emit(box);
         }
      }

      return Unit.INSTANCE;
   }
}
