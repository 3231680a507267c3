/*
 * Checks three library-facing pieces against real behaviour. LazyDescriptor is driven by
 * kotlinx.serialization's Json through a hand-written KSerializer, and its builder is counted to
 * show it runs once, on first real use. over() adapts a real SerialDescriptor to the ClassMetadata
 * interface that LazyDescriptor builds from. ArrayBackedList is grown, edited and then frozen. A
 * truncated key proto is parsed for its error message. MapBase is compared with the HashMap it is
 * built from, under the Map contract.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** Descriptors under real kotlinx.serialization, the protobuf list and parse error, the read-only map. */
public class SerializationPiecesTest {
    /** A real kotlinx descriptor seen through ClassMetadata's names. */
    static ClassMetadata over(SerialDescriptor d) {
        // Each method forwards to one descriptor call. getVersion gives the kind, getFlags the
        // element count, hasFlag the optional flag, isFinal nullability and isLocal the inline
        // flag, so LazyDescriptor's answers can be checked against real kotlinx data.
        return new ClassMetadata() {
            public String getName() { return d.getSerialName(); }
            public SerialKind getVersion() { return d.getKind(); }
            public int getFlags() { return d.getElementsCount(); }
            public String getStringAt(int i) { return d.getElementName(i); }
            public int indexOfName(String name) { return d.getElementIndex(name); }
            public boolean hasFlag(int i) { return d.isElementOptional(i); }
            // Nested descriptors are wrapped by a new call to over() each time they are asked for.
            public ClassMetadata getNestedAt(int i) { return over(d.getElementDescriptor(i)); }
            public boolean isFinal() { return d.isNullable(); }
            public boolean isLocal() { return d.isInline(); }
            public List getAnnotations() { return d.getAnnotations(); }
            public List getAnnotationsAt(int i) { return d.getElementAnnotations(i); }
        };
    }

    @Test
    public void lazyDescriptorIsBuiltOnFirstUseAndServesJsonByNameAndIndex() {
        SerialDescriptor intDescriptor = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor();
        // A one-element array, because the builder lambda can only change a captured variable
        // through an element.
        int[] builds = {0};
        LazyDescriptor lazy = new LazyDescriptor(() -> {
            builds[0]++;
            return over(SerialDescriptorsKt.buildClassSerialDescriptor("Point", new SerialDescriptor[0], b -> {
                b.element("x", intDescriptor, CollectionsKt.emptyList(), false);
                b.element("y", intDescriptor, CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }));
        });
        // Nullability and annotations are answered without running the builder; the count is still
        // 0.
        assertFalse(lazy.isFinal());
        assertTrue(lazy.getAnnotations().isEmpty());
        assertEquals(0, builds[0]);
        KSerializer<int[]> point = new KSerializer<int[]>() {
            public SerialDescriptor getDescriptor() { return lazy; }

            public void serialize(Encoder encoder, int[] value) {
                CompositeEncoder c = encoder.beginStructure(lazy);
                c.encodeIntElement(lazy, 0, value[0]);
                c.encodeIntElement(lazy, 1, value[1]);
                c.endStructure(lazy);
            }

            public int[] deserialize(Decoder decoder) {
                CompositeDecoder c = decoder.beginStructure(lazy);
                int[] value = new int[2];
                // Reads indices in whatever order the decoder yields them until DECODE_DONE, so
                // {"y":5,"x":7} still fills value[0] with 7 and value[1] with 5.
                for (int i; (i = c.decodeElementIndex(lazy)) != CompositeDecoder.DECODE_DONE; ) {
                    value[i] = c.decodeIntElement(lazy, i);
                }
                c.endStructure(lazy);
                return value;
            }
        };
        assertEquals("{\"x\":3,\"y\":4}", Json.Default.encodeToString(point, new int[] {3, 4}));
        assertArrayEquals(new int[] {7, 5}, Json.Default.decodeFromString(point, "{\"y\":5,\"x\":7}"));
        // Encoding and decoding together ran the builder exactly once, and later calls reuse the
        // built descriptor.
        assertEquals(1, builds[0]);
        assertEquals("Point", lazy.getSerialName());
        assertEquals(1, lazy.indexOfName("y"));
        assertEquals("x", lazy.getNameAt(0));
        // An unknown name gives -3, kotlinx's CompositeDecoder.UNKNOWN_NAME.
        assertEquals(-3, lazy.getElementIndex("z"));
    }

    @Test
    public void protobufListGrowsAndRefusesChangesOnceImmutable() {
        // The shared EMPTY list refuses changes.
        assertThrows(UnsupportedOperationException.class, () -> ArrayBackedList.EMPTY.add("a"));
        // withCapacity on EMPTY gives a new list that accepts adds.
        ArrayBackedList list = (ArrayBackedList) ArrayBackedList.EMPTY.withCapacity(0);
        for (String s : new String[] {"a", "b", "c", "d"}) {
            list.add(s);
        }
        // Trace: a b c d, then inserting z at 0 gives z a b c d; removing index 2 takes b and
        // leaves z a c d.
        list.add(0, "z");
        assertEquals("b", list.remove(2));
        assertEquals(List.of("z", "a", "c", "d"), list);
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> list.get(4));
        // Out-of-range reads report the index and size in the form "Index:4, Size:4".
        assertEquals("Index:4, Size:4", e.getMessage());
        // A capacity below the current size of 4 is refused.
        assertThrows(IllegalArgumentException.class, () -> list.withCapacity(3));
        // With isMutable cleared, set throws and the contents stay as they were.
        list.isMutable = false;
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "y"));
        assertEquals("z", list.get(0));
    }

    @Test
    public void truncatedKeyProtoGivesTheParseErrorMessage() {
        // Three bytes the parser cannot finish; the thrown message must equal the one
        // truncatedInput builds.
        byte[] truncated = {0x12, 0x05, 0x01};
        ProtocolParseException e = assertThrows(ProtocolParseException.class,
                () -> HmacKeyProto.parseFrom(new ProtoBytes(com.google.protobuf.ByteString.copyFrom(truncated)), ProtoExtensions.getInstance()));
        assertEquals(ProtocolParseException.truncatedInput().getMessage(), e.getMessage());
    }

    @Test
    public void readOnlyMapFollowsTheMapContractAndRefusesChanges() {
        Map<String, Integer> source = new HashMap<>();
        source.put("a", 1);
        // A null value under "b" checks the paths of equals, hashCode, containsValue and toString
        // that handle nulls.
        source.put("b", null);
        MapBase<String, Integer> map = new MapBase<>(source);
        assertEquals(source, map);
        assertEquals(source.hashCode(), map.hashCode());
        // other has the same size and also holds a null, but under "c" instead of "b", so equals
        // must compare keys and not only values.
        Map<String, Integer> other = new HashMap<>(source);
        other.remove("b");
        other.put("c", null);
        assertNotEquals(map, other);
        assertTrue(map.containsValue(null));
        assertEquals("{a=1, b=null}", map.toString());
        // Both direct writes and removal through a view's iterator are refused.
        assertThrows(UnsupportedOperationException.class, () -> map.put("c", 3));
        assertThrows(UnsupportedOperationException.class, () -> map.keySet().iterator().remove());
    }
}
