package app.tallara.arke.block.entity

/**
 * The lid of a container block entity: it moves a tenth of the way per tick, up while anyone has
 * the container open, else down.
 */
class LidController {
    private var openers = 0
    private var openness = 0f
    private var lastOpenness = 0f

    /** Fully shut: nobody has it open and the lid is down. */
    val isClosed: Boolean
        get() = openers == 0 && openness == 0f

    fun open() {
        openers++
    }

    fun close() {
        // Extra closes are ignored, so the count never drops below zero.
        if (openers > 0) openers--
    }

    /**
     * Blends the last two ticks. With 0.3 then 0.4, a partialTicks of 0.5 gives 0.35.
     */
    fun getOpenNess(partialTicks: Float): Float = lastOpenness + (openness - lastOpenness) * partialTicks

    fun tick() {
        lastOpenness = openness
        // Clamped to 0..1, so the lid takes about ten ticks to swing fully either way.
        openness = if (openers > 0) minOf(1f, openness + 0.1f) else maxOf(0f, openness - 0.1f)
    }
}
