/*
 * Inserts a captured list through a VodDao on the connection it is given. Variant 0 uses the DAO's
 * insertAdapter, and any other variant uses secondaryInsertAdapter. The result is always
 * Unit.INSTANCE.
 */
package app.core;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionWriter implements Function1 {
   public final int variant;
   public final ArrayList $items;
   public final VodDao this$0;

   public ConnectionWriter(VodDao dao, ArrayList items, int variant) {
      this.variant = variant;
      this.this$0 = dao;
      this.$items = items;
   }

   @Override
   public final Object invoke(Object connectionArg) {
      int variant = this.variant;
      Connection connection = (Connection)connectionArg;
      // In both branches the connection is checked for null before an adapter is touched, so a
      // null connection throws before anything is inserted.
      if (variant != 0) {
         Intrinsics.checkNotNullParameter(connection, "_connection");
         this.this$0.secondaryInsertAdapter.insert(connection, this.$items);
      } else {
         Intrinsics.checkNotNullParameter(connection, "_connection");
         this.this$0.insertAdapter.insert(connection, this.$items);
      }

      return Unit.INSTANCE;
   }
}
