/*
 * Turns incoming SMS events into domain events for the interactor. The text is checked for the
 * search-success key. Once a number is selected, it is also checked against the reserve success
 * and failure texts built from that number. Each match emits an event and hides progress. A
 * message that matches none of these and lacks the generic-received key is forwarded whole as a
 * Message. Items that are not SmsReceiveEvent are ignored.
 */
package app.activation.cyn;

import com.zalmevex.xlabs.retailer.sl.util.AppLogger;
import app.util.text.FormatUtils;
import com.zalmevex.xlabs.retailer.sl.navigation.SmsReceiveEvent;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.List;

public final class SmsReceiveHandler implements Consumer {
    public final CynInteractorImpl viewModel;

    public SmsReceiveHandler(CynInteractorImpl cynInteractorImpl) {
        this.viewModel = cynInteractorImpl;
    }

    @Override
    public final void accept(Object obj) {
        CynInteractorImpl cynInteractorImpl = this.viewModel;
        Intrinsics.checkNotNullParameter(cynInteractorImpl, "this$0");
        if (obj instanceof SmsReceiveEvent) {
            String data = ((SmsReceiveEvent) obj).getData();
            // set once the message matched one of the expected replies
            boolean handled = false;
            AppLogger.log(FormatUtils.appendThreeTextsPlain(new StringBuilder(), cynInteractorImpl.className, " >> Message Received: ", data));
            String searchKey = cynInteractorImpl.findKey("CYN_SEARCH_NUMBERS_SUCCESS");
            // Every contains check here is case-sensitive, since ignoreCase is false.
            if (StringsKt.contains((CharSequence) data, (CharSequence) searchKey, false)) {
                // Takes the text after the key, strips every ",0" and newline, then splits on
                // single spaces. For example, "KEY0771,0 0772,0\n" gives "0771,0 0772,0\n", then
                // "0771 0772\n", then "0771 0772", and finally ["0771", "0772"].
                List<String> numbers = StringsKt.split((CharSequence) StringsKt.replace(StringsKt.replace(StringsKt.substringAfter(data, searchKey, data), ",0", "", false), "\n", "", false), new String[]{" "}, false, 0);
                AppLogger.log(Intrinsics.stringPlus(cynInteractorImpl.className, " >> Numbers: ") + numbers);
                cynInteractorImpl.notifyViewModel.onNext(new CynDomainField.AvailableNumbers(numbers));
                cynInteractorImpl.toggleProgress(false);
                handled = true;
            }
            // The reserve replies can only be recognised once a number has been chosen, because
            // their expected text contains that number.
            if (cynInteractorImpl.selectedNumber != null) {
                String successPattern = cynInteractorImpl.findKey("CYN_RESERVE_NUMBER_SUCCESS");
                Object[] successArgs = new Object[1];
                String successNumber = cynInteractorImpl.selectedNumber;
                if (successNumber != null) {
                    successArgs[0] = successNumber;
                    // The key is a format pattern whose single argument is the selected number, so
                    // the reply must contain the exact formatted text.
                    String successText = String.format(successPattern, Arrays.copyOf(successArgs, 1));
                    Intrinsics.checkNotNullExpressionValue(successText, "java.lang.String.format(format, *args)");
                    if (StringsKt.contains((CharSequence) data, (CharSequence) successText, false)) {
                        cynInteractorImpl.notifyViewModel.onNext(CynDomainField.NumberReserved.INSTANCE);
                        cynInteractorImpl.toggleProgress(false);
                        handled = true;
                    }
                    // Failure is tested even after a success match rather than as an alternative,
                    // so a message containing both texts emits both events.
                    String failurePattern = cynInteractorImpl.findKey("CYN_RESERVE_NUMBER_FAILURE");
                    Object[] failureArgs = new Object[1];
                    String failureNumber = cynInteractorImpl.selectedNumber;
                    if (failureNumber != null) {
                        failureArgs[0] = failureNumber;
                        String failureText = String.format(failurePattern, Arrays.copyOf(failureArgs, 1));
                        Intrinsics.checkNotNullExpressionValue(failureText, "java.lang.String.format(format, *args)");
                        if (StringsKt.contains((CharSequence) data, (CharSequence) failureText, false)) {
                            // Only what follows the formatted failure text is forwarded as the
                            // message.
                            String failureMessage = StringsKt.substringAfter(data, failureText, data);
                            cynInteractorImpl.notifyViewModel.onNext(new CynDomainField.Message(failureMessage));
                            cynInteractorImpl.toggleProgress(false);
                            handled = true;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedNumber");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedNumber");
                    throw null;
                }
            }
            String genericKey = cynInteractorImpl.findKey("GENERIC_RECEIVED_MSG");
            // A message that matched nothing above is shown in full, unless it contains the
            // generic key. In that case nothing is emitted and progress stays as it was.
            if (!handled && !StringsKt.contains((CharSequence) data, (CharSequence) genericKey, false)) {
                cynInteractorImpl.notifyViewModel.onNext(new CynDomainField.Message(data));
                cynInteractorImpl.toggleProgress(false);
            }
        }
    }
}
