package app.timing

/** Runs [code] and returns its result together with the elapsed time in milliseconds. */
fun <T : Any?> timeWithResult(code: () -> T): Pair<T, Double>  {
  // nanoTime is monotonic, so a wall-clock change cannot make the result negative.
  val start = System.nanoTime()
  val result = code.invoke()
  // Converts nanoseconds to fractional milliseconds: 2,500,000 ns gives 2.5.
  return result to (System.nanoTime() - start) / 1_000_000.0
}

/** Runs [code] and returns the elapsed time in milliseconds. */
fun timeMillis(code: () -> Unit): Double {
  val start = System.nanoTime()
  code.invoke()
  return (System.nanoTime() - start) / 1_000_000.0
}
