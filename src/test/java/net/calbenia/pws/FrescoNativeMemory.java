/*
 * Stand-in for Fresco's native memory library (imagepipeline), a JNI library of the host that has
 * no build for the JVM: Robolectric shadows of NativeMemoryChunk's six native methods, backed by
 * Java byte arrays, and of the loader that would load the library. robolectric.properties installs
 * them, so that images fetched by Fresco reach their views under Robolectric.
 */
package net.calbenia.pws;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class FrescoNativeMemory {

    private FrescoNativeMemory() {
    }

    /**
     * An address is a block's number in the upper 32 bits and the offset into it in the lower.
     */
    @Implements(className = "com.facebook.imagepipeline.memory.NativeMemoryChunk", isInAndroidSdk = false)
    public static class Chunk {

        private static final Map<Long, byte[]> blocks = new ConcurrentHashMap<>();
        private static final AtomicLong lastBlock = new AtomicLong();

        @Implementation
        protected static long nativeAllocate(int size) {
            long block = lastBlock.incrementAndGet();
            blocks.put(block, new byte[size]);
            return block << 32;
        }

        @Implementation
        protected static void nativeFree(long address) {
            blocks.remove(address >>> 32);
        }

        @Implementation
        protected static void nativeCopyToByteArray(long from, byte[] to, int offset, int count) {
            System.arraycopy(blocks.get(from >>> 32), (int) from, to, offset, count);
        }

        @Implementation
        protected static void nativeCopyFromByteArray(long to, byte[] from, int offset, int count) {
            System.arraycopy(from, offset, blocks.get(to >>> 32), (int) to, count);
        }

        @Implementation
        protected static void nativeMemcpy(long to, long from, int count) {
            System.arraycopy(blocks.get(from >>> 32), (int) from, blocks.get(to >>> 32), (int) to, count);
        }

        @Implementation
        protected static byte nativeReadByte(long address) {
            return blocks.get(address >>> 32)[(int) address];
        }
    }

    @Implements(className = "com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader", isInAndroidSdk = false)
    public static class Loader {

        @Implementation
        protected static void load() {
        }
    }
}
