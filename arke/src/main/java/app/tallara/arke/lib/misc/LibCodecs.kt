/*
 * Provides shared codecs for integer 2D vectors and RGB colour integers.
 */
package app.tallara.arke.lib.misc

import com.mojang.serialization.Codec
import net.minecraft.util.ExtraCodecs
import net.minecraft.util.Util
import org.joml.Vector2i
import java.util.stream.IntStream

object LibCodecs {
    /**
     * Decoding fails unless the stream holds exactly two ints, read as x then y.
     */
    val VEC2_CODEC: Codec<Vector2i> = Codec.INT_STREAM.comapFlatMap(
        { stream -> Util.fixedSize(stream, 2).map { ints -> Vector2i(ints[0], ints[1]) } },
        { vec -> IntStream.of(vec.x, vec.y) }
    ).stable()

    /**
     * Decoding subtracts 0x1000000 and encoding adds it back, so a round trip returns the same
     * value.
     */
    val COLOR_CODEC: Codec<Int> = ExtraCodecs.STRING_RGB_COLOR.xmap({ it - 0x1000000 }, { it + 0x1000000 })
}
