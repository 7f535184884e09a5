/*
 * Implements a one-argument callback whose behavior is chosen by the opcode byte, from 0 to 28;
 * any other value takes the default branch. Most branches only cast or null-check the argument and
 * return Unit or Boolean.TRUE. The rest unwrap a value, format a byte, check node state, search
 * the view tree or notify registered observers. An argument of the wrong type fails with
 * ClassCastException at the cast.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import app.brix.R;

import com.pedro.common.ExtensionsKt;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public final class OpDispatcher implements Callback0 {
    public final byte opcode;

    public OpDispatcher(byte op) {
        this.opcode = op;
    }

    /**
     * The marker is ignored; this constructor always selects opcode 28.
     */
    public OpDispatcher(ScopeMarker marker) {
        this.opcode = (byte) 28;
    }

    @Override
    public final Object invoke(Object argument) {
        // These locals are shared by all branches. Only case 9 sets targetNode and shouldLog, and
        // case 13 relies on result still being null.
        LayoutNode targetNode = null;
        Object result = null;
        boolean shouldLog = true;
        switch (this.opcode) {
            case 0:
                ((ValueBox) argument).getClass();
                return ((ValueBox) argument).value;
            case 1:
                Callback2 initAction = (Callback2) argument;
                return Unit.INSTANCE;
            case 2:
                ((ValueProvider) argument).getClass();
                // After the null check, this branch always throws ClassCastException, as does case
                // 3.
                throw new ClassCastException();
            case 3:
                ((ValueProvider) argument).getClass();
                throw new ClassCastException();
            case 4:
                Roles.apply((Callback2) argument, 0);
                return Unit.INSTANCE;
            case 5:
                Roles.apply((Callback2) argument, 1);
                return Unit.INSTANCE;
            case 6:
                ((HandleScope) argument).getClass();
                return Unit.INSTANCE;
            case 7:
                ((String) argument).getClass();
                // Locale.ROOT makes the upper-casing independent of the device language.
                return ((String) argument).toUpperCase(Locale.ROOT);
            case 8:
                ((Long) argument).getClass();
                return Unit.INSTANCE;
            case 9:
                NodeOwner owner = (NodeOwner) argument;
                if (owner instanceof LayoutNode) {
                    targetNode = (LayoutNode) owner;
                    result = targetNode;
                }
                // A non-LayoutNode leaves result null and an active LayoutNode clears shouldLog,
                // so only a deactivated LayoutNode reaches illegalState.
                if (result == null || !targetNode.isDeactivated) {
                    shouldLog = false;
                }
                if (shouldLog) {
                    Errors.illegalState("Apply is called on deactivated node " + owner);
                }
                return Unit.INSTANCE;
            case 10:
                // Returns true unless the element is a ContextMarker.
                return !((ContextElement2) argument instanceof ContextMarker);
            case 11:
                FlagHolder key = ViewLocals.LOCAL_VIEW;
                ((PersistentMap) argument).getClass();
                // Reads the view stored under LOCAL_VIEW in the map; a null view returns null
                // without searching.
                View currentView = ((ViewHolder) Closeables.read((PersistentMap) argument, key)).view;
                // Walk up the view tree until a view model store owner tag is found.
                while (currentView != null) {
                    Object viewTreeOwner = currentView.getTag(R.id.view_tree_view_model_store_owner);
                    if (viewTreeOwner != null) {
                        return viewTreeOwner;
                    }
                    ViewParent parent = AttemptRunner.parentOf(currentView);
                    // The walk stops and returns null at the first parent that is not a View.
                    if (parent instanceof View) {
                        currentView = (View) parent;
                    } else {
                        currentView = null;
                    }
                }
                return null;
            case 12:
                AbstractPointerMove move = (AbstractPointerMove) argument;
                return Unit.INSTANCE;
            case 13:
                ContextElement element = (ContextElement) argument;
                if (element instanceof ContextElementKey) {
                    result = (ContextElementKey) element;
                }
                // Returns the element as a ContextElementKey, or null for any other element.
                return result;
            case 14:
                Throwable error = (Throwable) argument;
                return Unit.INSTANCE;
            case 15:
                Throwable error2 = (Throwable) argument;
                return Unit.INSTANCE;
            case 16:
                return DtlsHandshake.convert(argument);
            case 17:
                TaskHandle job = (TaskHandle) argument;
                return Unit.INSTANCE;
            case 18:
                ChangeObserver observer = (ChangeObserver) argument;
                return Boolean.TRUE;
            case 19:
                Object[] params = {(Byte) argument};
                ((Byte) argument).byteValue();
                // Formats one byte as two upper-case hex digits, treating a negative Byte as
                // unsigned: -1 gives FF and 10 gives 0A.
                return String.format("%02X", Arrays.copyOf(params, 1));
            case 20:
                AbstractPointerMove move2 = (AbstractPointerMove) argument;
                return Unit.INSTANCE;
            case 21:
                return ExtensionsKt.c((Byte) argument);
            case 22:
                // Returns the argument unchanged.
                return argument;
            case 23:
                AbstractPointerMove move3 = (AbstractPointerMove) argument;
                return Unit.INSTANCE;
            case 24:
                AbstractPointerMove move4 = (AbstractPointerMove) argument;
                return Unit.INSTANCE;
            case 25:
                Transaction txn = (Transaction) argument;
                return Unit.INSTANCE;
            case 26:
                Transaction txn2 = (Transaction) argument;
                return Unit.INSTANCE;
            case 27:
                // The lock is held while every observer runs, in list order, with the list size
                // read once before the loop.
                synchronized (ObserverRegistry.lock) {
                    List list = ObserverRegistry.observers;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((Callback0) list.get(i)).invoke(argument);
                    }
                }
                return Unit.INSTANCE;
            case 28:
                ((Candidate) argument).getClass();
                return Boolean.TRUE;
            default:
                AbstractPointerMove move5 = (AbstractPointerMove) argument;
                return Unit.INSTANCE;
        }
    }
}
