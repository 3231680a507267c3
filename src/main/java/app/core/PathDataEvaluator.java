/*
 * Morphs between two path node arrays by linearly interpolating each node's parameters, writing
 * the result into one reused nodes buffer.
 */
package app.core;

import android.animation.TypeEvaluator;

public final class PathDataEvaluator implements TypeEvaluator {

    public PathNode[] nodes;

    @Override // android.animation.TypeEvaluator
    public Object evaluate(float f, Object obj, Object obj2) {
        PathNode[] pathNodeArr = (PathNode[]) obj;
        PathNode[] pathNodeArr2 = (PathNode[]) obj2;
        if (!TextStyleFactory.canMorph(pathNodeArr, pathNodeArr2)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        }
        // The buffer is rebuilt only when it no longer matches the start shape, so successive
        // calls return the same array object with its values overwritten.
        if (!TextStyleFactory.canMorph(this.nodes, pathNodeArr)) {
            this.nodes = TextStyleFactory.deepCopyNodes(pathNodeArr);
        }
        for (int i = 0; i < pathNodeArr.length; i++) {
            PathNode pathNodeInterpolatePath = this.nodes[i];
            PathNode pathNode = pathNodeArr[i];
            PathNode pathNode2 = pathNodeArr2[i];
            pathNodeInterpolatePath.getClass();
            pathNodeInterpolatePath.type = pathNode.type;
            int i2 = 0;
            while (true) {
                float[] fArr = pathNode.params;
                if (i2 >= fArr.length) {
                    break;
                }
                // For f = 0.25, a start param of 10 and an end param of 30, this gives 0.75 * 10 +
                // 0.25 * 30 = 15.
                pathNodeInterpolatePath.params[i2] = ((1.0f - f) * fArr[i2]) + (pathNode2.params[i2] * f);
                i2++;
            }
        }
        return this.nodes;
    }
}
