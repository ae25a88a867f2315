@file:JvmName("AppUtilsRedirects")

package app.common.view

/**
 * Sends the request and follows returned redirect URLs while attempts remain.
 */
@Suppress("UNCHECKED_CAST")
inline fun <TInput, TResult, TException : Throwable> executeWithRedirects(
    maxRedirects: Int,
    input: TInput,
    httpFunction: i.g.a.a.i.c<TInput, TResult, TException>,
    extractor: i.g.a.a.j.r.a<TInput, TResult>
): TResult {
    // Below 1, a single request is sent and any redirect in its response is not followed.
    if (maxRedirects < 1) {
        return httpFunction.a(input)
    } else {
        var currentInput: TInput? = input
        var redirectsLeft = maxRedirects
        var response: TResult

        do {
            response = httpFunction.a(currentInput as TInput)
            val request = currentInput as i.g.a.a.i.e_2.a?
            val redirectUrl = (response as i.g.a.a.i.e_2.b_2).b
            if (redirectUrl != null) {
                logFormatted("CctTransportBackend", "Following redirect to: %s", redirectUrl)
                // Only the URL changes; fields b and c carry over from the previous request.
                currentInput = i.g.a.a.i.e_2.a(redirectUrl, request!!.b, request.c) as TInput
            } else {
                currentInput = null
            }
        } while (currentInput != null && --redirectsLeft >= 1)

        return response
    }
}
