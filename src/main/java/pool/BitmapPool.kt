package pool

/**
 * A pool of reusable bitmaps, handed to BitmapTransformation.transform.
 */
interface BitmapPool
