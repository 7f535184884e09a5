package unnamed;

import kotlin.Unit;

/**
 * A settings row's click: passes the route of the page to open to navigate. Kind 5 HUD, 6 quick
 * buttons, 8 server profiles, 9 stream profiles, 10 scenes, 11 channel priorities, 12 widgets.
 */
public final class CallbackAction implements ZeroArgFunction {
    public final Callback0 navigate;
    public final byte kind;

    public CallbackAction(Callback0 navigate, byte kind) {
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object route;
        switch (kind) {
            case 5:
                route = HudRoute.INSTANCE;
                break;
            case 6:
                route = QuickButtonsRoute.INSTANCE;
                break;
            case 8:
                route = ServerProfilesRoute.INSTANCE;
                break;
            case 9:
                route = StreamProfilesRoute.INSTANCE;
                break;
            case 10:
                route = ScenesRoute.INSTANCE;
                break;
            case 11:
                route = ChannelPrioritiesRoute.INSTANCE;
                break;
            default:
                route = WidgetsRoute.INSTANCE;
                break;
        }
        navigate.invoke(route);
        return Unit.INSTANCE;
    }
}
