package unnamed

import java.lang.reflect.Constructor

/**
 * Uses a reflection-derived constructor to create a new exception from an input exception.
 *
 * The [mode] selects the constructor form: 0 takes (message, cause), 1 takes (cause),
 * 2 takes no arguments and gets the input exception set as its cause afterwards.
 * @param E The type of the created exception.
 */
internal class ReflectiveExceptionFactory<E : Throwable>(
    private val mode: Int,
    private val constructor: Constructor<*>?
) : (E) -> E? {
  /**
   * Creates a new exception from the input exception.
   * @param e The input exception.
   * @return The new exception, or null if the constructor call failed.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(e: E): E? = when (mode) {
    0 -> try {
      // Any construction failure, or a null constructor, gives null instead of throwing.
      constructor?.newInstance(e.message, e) as E
    } catch (be: Throwable) {
      null
    }
    1 -> try {
      constructor?.newInstance(e) as E
    } catch (be: Throwable) {
      null
    }
    2 -> (try {
      constructor?.newInstance() as E
    } catch (be: Throwable) {
      // A no-arg constructor leaves the cause unset, so the input is attached here; initCause runs
      // only when construction succeeded.
      null
    })?.also { it.initCause(e) }
    else -> throw NullPointerException()
  }
}
