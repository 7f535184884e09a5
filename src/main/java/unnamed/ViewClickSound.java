/*
 * Plays the platform click sound on the wrapped view.
 */
package unnamed;

import android.view.View;

public final class ViewClickSound implements ClickSoundPlayer {
    public final View view;

    public ViewClickSound(View view) {
        this.view = view;
    }

    @Override
    public final void playClick() {
        // 0 is SoundEffectConstants.CLICK; whether it is heard depends on the view's sound-effects
        // setting.
        this.view.playSoundEffect(0);
    }
}
