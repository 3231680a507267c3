package app.core;

import java.util.ArrayList;

/**
 * Bulk insert run on a connection. Variant 0 uses insertAdapter, and any other value uses
 * secondaryInsertAdapter.
 */
public final class ConnectionWriter implements f51 {
   public final int variant;
   public final ArrayList $items;
   public final VodDao this$0;

   public ConnectionWriter(VodDao dao, ArrayList items, int variant) {
      this.variant = variant;
      this.this$0 = dao;
      this.$items = items;
   }

   @Override
   public final Object a(Object connectionArg) {
      int variant = this.variant;
      Connection connection = (Connection)connectionArg;
      if (variant != 0) {
         uj1.G(connection, "_connection");
         this.this$0.secondaryInsertAdapter.F(connection, this.$items);
      } else {
         uj1.G(connection, "_connection");
         this.this$0.insertAdapter.F(connection, this.$items);
      }

      return o34.a;
   }
}
