/*
 * Dagger component that fills the injected members of three chat fragments, drawing on ChatModule,
 * AlchemyModule and the bindings AlchemyComponent exposes.
 */
package za.co.immedia.alchemy.di.interfaces;

import dagger.Component;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.ChatModule;
import za.co.immedia.alchemy.di.annotations.ActivityScope;
import za.co.immedia.alchemy.ui.chat.information.ChatInformationFragment;
import za.co.immedia.alchemy.ui.chat.information.ChatMessageFragment;
import za.co.immedia.alchemy.ui.chat.information.ChatMessageKtFragment;

@ActivityScope
@Component(dependencies = {AlchemyComponent.class}, modules = {ChatModule.class, AlchemyModule.class})
public interface ChatComponent {
    // Each overload injects only its own fragment type, whose injected fields stay unset until the
    // matching call runs.
    void inject(ChatInformationFragment fragment);
    void inject(ChatMessageFragment fragment);
    void inject(ChatMessageKtFragment fragment);
}
