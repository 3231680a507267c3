/*
 * A one-argument callback whose caseIndex selects one of 25 small operations. These read fields
 * from ChannelInfo, describe a Throwable, do integer arithmetic, set a graphics-layer option, and
 * clear or query database tables. The database branches take a Connection or Statement, prepare
 * SQL and step through it. They close every statement they prepare in a finally block. Any
 * throwable raised inside is rethrown unchanged through sneakyThrow, checked exceptions from
 * statements included.
 */
package app.core;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseBlocks implements Callback {
    /**
     * Values 0 to 23 select their own branch, and any other value reaches the default branch.
     */
    public final int caseIndex;

    public DatabaseBlocks(int i) {
        this.caseIndex = i;
    }

    /**
     * The owner is not stored. Instances built this way always take branch 8.
     */
    public DatabaseBlocks(ConfigOwner owner) {
        this.caseIndex = 8;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0:
                    ChannelInfo it = (ChannelInfo) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return it.id;
                case 1:
                    ChannelInfo it2 = (ChannelInfo) obj;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    return it2.name;
                case 2:
                    Throwable it3 = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(it3, "it");
                    // Returns null when the throwable has no cause.
                    return it3.getCause();
                case 3:
                    Throwable cause = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(cause, "cause");
                    // Only an HttpException adds a status suffix. For example, an HttpException
                    // with status 404 and message "Not Found" gives "HttpException(Not Found)
                    // http=404", and an IOException with no message gives "IOException(null)".
                    HttpException httpException = cause instanceof HttpException ? (HttpException) cause : null;
                    String httpSuffix = null;
                    if (httpException != null) {
                        httpSuffix = " http=" + httpException.statusCode;
                    }
                    if (httpSuffix == null) {
                        httpSuffix = "";
                    }
                    return cause.getClass().getSimpleName() + "(" + cause.getMessage() + ")" + httpSuffix;
                case 4:
                    // Integer division truncates toward zero: 13 gives 2, and -7 gives -1.
                    return ((Integer) obj).intValue() / 6;
                case 5:
                    return ((Integer) obj).intValue() / 6;
                case 6:
                    ((Integer) obj).intValue();
                    // Returns the input unchanged. The unboxing above still throws
                    // NullPointerException on null.
                    return (Integer) obj;
                case 7:
                    KeyValueEntry entry = (KeyValueEntry) obj;
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    Key key = Defaults.DEFAULT_KEY;
                    // Returns the encoded form of the entry's key.
                    return KeyCodec.encode(entry.key);
                case 8:
                    ServerConfig config = (ServerConfig) obj;
                    Intrinsics.checkNotNullParameter(config, "config");
                    // Every non-null config ends in NotImplementedException.
                    throw new NotImplementedException();
                case 9:
                    // True only for a null argument.
                    return Boolean.valueOf(obj == null);
                case 10:
                    Connection _connection = (Connection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // A DELETE with no WHERE clause removes every row. Cases 10 to 13 and 19 to 21
                    // follow this same pattern, each for one table.
                    Statement _stmt = _connection.prepare("DELETE FROM series_categories");
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                case 11:
                    Connection _connection2 = (Connection) obj;
                    Intrinsics.checkNotNullParameter(_connection2, "_connection");
                    Statement _stmt2 = _connection2.prepare("DELETE FROM series");
                    try {
                        _stmt2.step();
                    } finally {
                        _stmt2.close();
                    }
                    return Unit.INSTANCE;
                case 12:
                    Connection _connection3 = (Connection) obj;
                    Intrinsics.checkNotNullParameter(_connection3, "_connection");
                    Statement _stmt3 = _connection3.prepare("DELETE FROM series_details");
                    try {
                        _stmt3.step();
                    } finally {
                        _stmt3.close();
                    }
                    return Unit.INSTANCE;
                case 13:
                    Connection _connection4 = (Connection) obj;
                    Intrinsics.checkNotNullParameter(_connection4, "_connection");
                    Statement _stmt4 = _connection4.prepare("DELETE FROM episodes");
                    try {
                        _stmt4.step();
                    } finally {
                        _stmt4.close();
                    }
                    return Unit.INSTANCE;
                case 14:
                    Connection _connection5 = (Connection) obj;
                    Intrinsics.checkNotNullParameter(_connection5, "_connection");
                    Statement _stmt5 = _connection5.prepare("SELECT * FROM series_categories ORDER BY sort_order");
                    ArrayList arrayList;
                    try {
                        // Column indices are resolved once before the loop, and a missing column
                        // throws at this point.
                        int _columnIndexOfCategoryId = TextStyleFactory.getColumnIndexOrThrow(_stmt5, "category_id");
                        int _columnIndexOfName = TextStyleFactory.getColumnIndexOrThrow(_stmt5, "name");
                        int _columnIndexOfSortOrder = TextStyleFactory.getColumnIndexOrThrow(_stmt5, "sort_order");
                        arrayList = new ArrayList();
                        while (_stmt5.step()) {
                            String _tmpCategoryId = _stmt5.getString(_columnIndexOfCategoryId);
                            String _tmpName = _stmt5.getString(_columnIndexOfName);
                            // The stored long is narrowed to int, so values outside the int range
                            // wrap.
                            int _tmpSortOrder = (int) _stmt5.getLong(_columnIndexOfSortOrder);
                            // Note the argument order: sort order comes first, then category id
                            // and name.
                            arrayList.add(new SeriesCategoryEntity(_tmpSortOrder, _tmpCategoryId, _tmpName));
                        }
                    } finally {
                        _stmt5.close();
                    }
                    return arrayList;
                case 15:
                    GraphicsLayerScope $this$graphicsLayer = (GraphicsLayerScope) obj;
                    Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                    // Sets strategy 1 and marks dirty bit 32768 only when the strategy changes, so
                    // repeated calls do not mark the layer dirty again.
                    if ($this$graphicsLayer.compositingStrategy != 1) {
                        $this$graphicsLayer.dirtyFlags |= 32768;
                        $this$graphicsLayer.compositingStrategy = 1;
                    }
                    return Unit.INSTANCE;
                case 16:
                    Statement it4 = (Statement) obj;
                    Intrinsics.checkNotNullParameter(it4, "it");
                    // Advances the statement one row and reports whether a row was there.
                    return Boolean.valueOf(it4.step());
                case 17:
                    Statement _stmt6 = (Statement) obj;
                    Intrinsics.checkNotNullParameter(_stmt6, "statement");
                    MutableInt _tmp = new MutableInt();
                    // Collects column 0 of every row as an int. The set result merges duplicate
                    // values.
                    while (_stmt6.step()) {
                        _tmp.add((int) _stmt6.getLong(0));
                    }
                    return IntCollections.toSet(_tmp);
                case 18:
                    Receiver receiver = (Receiver) obj;
                    // Accepts the receiver and does nothing with it.
                    return Unit.INSTANCE;
                case 19:
                    Connection _connection6 = (Connection) obj;
                    Intrinsics.checkNotNullParameter(_connection6, "_connection");
                    Statement _stmt7 = _connection6.prepare("DELETE FROM vod_details");
                    try {
                        _stmt7.step();
                    } finally {
                        _stmt7.close();
                    }
                    return Unit.INSTANCE;
                case 20:
                    Connection _connection7 = (Connection) obj;
                    Intrinsics.checkNotNullParameter(_connection7, "_connection");
                    Statement _stmt8 = _connection7.prepare("DELETE FROM vod_streams");
                    try {
                        _stmt8.step();
                    } finally {
                        _stmt8.close();
                    }
                    return Unit.INSTANCE;
                case 21:
                    Connection _connection8 = (Connection) obj;
                    Intrinsics.checkNotNullParameter(_connection8, "_connection");
                    Statement _stmt9 = _connection8.prepare("DELETE FROM vod_categories");
                    try {
                        _stmt9.step();
                    } finally {
                        _stmt9.close();
                    }
                    return Unit.INSTANCE;
                case 22:
                    Connection _connection9 = (Connection) obj;
                    Intrinsics.checkNotNullParameter(_connection9, "_connection");
                    // At most one row is read. An empty table leaves the result null.
                    Statement _stmt10 = _connection9.prepare("SELECT * FROM vod_streams LIMIT 1");
                    VodStreamEntity _tmpResult = null;
                    try {
                        int _columnIndexOfStreamId = TextStyleFactory.getColumnIndexOrThrow(_stmt10, "stream_id");
                        int _columnIndexOfName2 = TextStyleFactory.getColumnIndexOrThrow(_stmt10, "name");
                        int _columnIndexOfPosterUrl = TextStyleFactory.getColumnIndexOrThrow(_stmt10, "poster_url");
                        int _columnIndexOfRating = TextStyleFactory.getColumnIndexOrThrow(_stmt10, "rating");
                        int _columnIndexOfAddedAt = TextStyleFactory.getColumnIndexOrThrow(_stmt10, "added_at");
                        int _columnIndexOfContainerExt = TextStyleFactory.getColumnIndexOrThrow(_stmt10, "container_ext");
                        int _columnIndexOfCategoryId2 = TextStyleFactory.getColumnIndexOrThrow(_stmt10, "category_id");
                        int _columnIndexOfSortOrder2 = TextStyleFactory.getColumnIndexOrThrow(_stmt10, "sort_order");
                        if (_stmt10.step()) {
                            int _tmpStreamId = (int) _stmt10.getLong(_columnIndexOfStreamId);
                            String _tmpName = _stmt10.getString(_columnIndexOfName2);
                            // poster_url, rating and added_at are nullable and checked with
                            // isNull. The other columns are read directly.
                            String _tmpPosterUrl = _stmt10.isNull(_columnIndexOfPosterUrl) ? null : _stmt10.getString(_columnIndexOfPosterUrl);
                            Double _tmpRating = _stmt10.isNull(_columnIndexOfRating) ? null : Double.valueOf(_stmt10.getDouble(_columnIndexOfRating));
                            Long _tmpAddedAt = _stmt10.isNull(_columnIndexOfAddedAt) ? null : Long.valueOf(_stmt10.getLong(_columnIndexOfAddedAt));
                            // Column values are passed in table order, with stream_id and
                            // sort_order narrowed to int.
                            _tmpResult = new VodStreamEntity(
                                _tmpStreamId,
                                _tmpName,
                                _tmpPosterUrl,
                                _tmpRating,
                                _tmpAddedAt,
                                _stmt10.getString(_columnIndexOfContainerExt),
                                _stmt10.getString(_columnIndexOfCategoryId2),
                                (int) _stmt10.getLong(_columnIndexOfSortOrder2)
                            );
                        }
                    } finally {
                        _stmt10.close();
                    }
                    return _tmpResult;
                case 23:
                    Connection _connection10 = (Connection) obj;
                    Intrinsics.checkNotNullParameter(_connection10, "_connection");
                    Statement _stmt11 = _connection10.prepare("SELECT * FROM vod_categories ORDER BY sort_order");
                    ArrayList arrayList2;
                    try {
                        int _columnIndexOfCategoryId3 = TextStyleFactory.getColumnIndexOrThrow(_stmt11, "category_id");
                        int _columnIndexOfName3 = TextStyleFactory.getColumnIndexOrThrow(_stmt11, "name");
                        int _columnIndexOfSortOrder3 = TextStyleFactory.getColumnIndexOrThrow(_stmt11, "sort_order");
                        arrayList2 = new ArrayList();
                        while (_stmt11.step()) {
                            String _tmpCategoryId3 = _stmt11.getString(_columnIndexOfCategoryId3);
                            String _tmpName3 = _stmt11.getString(_columnIndexOfName3);
                            int _tmpSortOrder3 = (int) _stmt11.getLong(_columnIndexOfSortOrder3);
                            arrayList2.add(new VodCategoryEntity(_tmpSortOrder3, _tmpCategoryId3, _tmpName3));
                        }
                    } finally {
                        _stmt11.close();
                    }
                    return arrayList2;
                default:
                    // Only checks for null, then returns true for every entry.
                    Intrinsics.checkNotNullParameter((KeyValueEntry) obj, "it");
                    return Boolean.TRUE;
            }
        } catch (Throwable thrown) {
            // Rethrows the original object, so callers see the same exception type and stack
            // trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable itself is thrown. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
