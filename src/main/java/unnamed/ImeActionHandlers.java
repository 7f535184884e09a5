package unnamed;

/** The handlers a text field runs for the keyboard's action keys (KeyboardActions), by IME action. */
public final class ImeActionHandlers {
    public final Callback0 onDone;
    public final Callback0 onGo;
    public final Callback0 onNext;
    public final Callback0 onPrevious;
    public final Callback0 onSearch;
    public final Callback0 onSend;

    public ImeActionHandlers(Callback0 onDone, Callback0 onGo, Callback0 onNext, Callback0 onPrevious, Callback0 onSearch, Callback0 onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }

    /** Runs the handler of the IME action (2 go, 3 search, 4 send, 5 previous, 6 next, 7 done); false if it has none. */
    public boolean run(int imeAction) {
        Callback0 handler;
        switch (imeAction) {
            case 2: handler = onGo; break;
            case 3: handler = onSearch; break;
            case 4: handler = onSend; break;
            case 5: handler = onPrevious; break;
            case 6: handler = onNext; break;
            case 7: handler = onDone; break;
            default: handler = null;
        }
        if (handler == null) {
            return false;
        }
        handler.invoke(this);
        return true;
    }
}
