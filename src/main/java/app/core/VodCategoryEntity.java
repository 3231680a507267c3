/*
 * Value type for one VOD category: id, display name and sort order. Both strings throw when null.
 * Equality, hash and text form use all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class VodCategoryEntity {
    public final String categoryId;
    public final String name;
    public final int sortOrder;

    /**
     * sortOrder comes first in the constructor but last in equality, hash and toString.
     */
    public VodCategoryEntity(int sortOrder, String categoryId, String name) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.categoryId = categoryId;
        this.name = name;
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodCategoryEntity)) {
            return false;
        }
        VodCategoryEntity vodCategoryEntity = (VodCategoryEntity) obj;
        // All three fields must match, and the strings compare by content.
        return Intrinsics.areEqual(this.categoryId, vodCategoryEntity.categoryId) && Intrinsics.areEqual(this.name, vodCategoryEntity.name) && this.sortOrder == vodCategoryEntity.sortOrder;
    }

    @Override
    public final int hashCode() {
        // Combines categoryId's hash, folds in name through hashWith, then adds sortOrder, so
        // equal entities hash equally.
        return DataClassSupport.hashWith(this.categoryId.hashCode() * 31, 31, this.name) + this.sortOrder;
    }

    @Override
    public final String toString() {
        return ToStringSupport.finishWith(DataClassSupport.startToString("VodCategoryEntity(categoryId=", this.categoryId, ", name=", this.name, ", sortOrder="), this.sortOrder, ")");
    }
}
