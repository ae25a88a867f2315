/*
 * A shared stateless click handler, exposed as the single INSTANCE, that publishes a new
 * RegisterAgent event on RxBus to whichever subscribers listen for it.
 */
package app.profile.agent.ui;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.navigation.RegisterAgent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.profile.ChooseProfileTypeFragment;

public final class RegisterAgentClickListener implements View.OnClickListener {
    public static final RegisterAgentClickListener INSTANCE = new RegisterAgentClickListener();

    @Override
    public final void onClick(View view) {
        int initialValue = ChooseProfileTypeFragment.INITIAL_VALUE;
        RxBus.publish(new RegisterAgent());
    }
}
