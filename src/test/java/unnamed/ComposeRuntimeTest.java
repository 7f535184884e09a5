package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The composer drives a small node tree the way the screens drive the layout nodes. */
@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    static final class Node {
        final List<Node> children = new ArrayList<>();
        String text;

        @Override
        public String toString() {
            return (text != null ? text : "") + (children.isEmpty() ? "" : children.toString());
        }
    }

    /** An applier over Node that builds bottom-up. */
    static final class TreeApplier implements ComposeApplier {
        Node current;
        final ArrayList<Node> stack = new ArrayList<>();

        TreeApplier(Node root) { current = root; }
        public void c(int index, Object node) { }
        public void d(Object node) { stack.add(current); current = (Node) node; }
        public void e() { current.children.clear(); }
        public void f(int index, Object node) { current.children.add(index, (Node) node); }
        public void h(int from, int to, int count) { current.children.add(to, current.children.remove(from)); }
        public void i(Object value, TypedFunction2 block) { block.invoke(current, value); }
        public Object j() { return current; }
        public void k(int index, int count) { current.children.subList(index, index + count).clear(); }
        public void m() { current = stack.remove(stack.size() - 1); }
    }

    static final Function2 SET_TEXT = (node, value) -> { ((Node) node).text = (String) value; return Unit.INSTANCE; };
    static final FlagHolder LOCAL = new FlagHolder(() -> "default", (byte) 0);
    static int labelRuns;

    static void text(String s, Composer c) {
        c.startNode();
        if (c.inserting) c.createNode((Function0) Node::new); else c.useNode();
        ComposeUpdater.set(SET_TEXT, c, s);
        c.end(true);
    }

    /** A restartable composable that reads state, as the compiler would emit it. */
    static void label(StateValueHolder state, Composer c, int changed) {
        c.startRestartGroup(42);
        int dirty = changed | (c.changed(state) ? 4 : 2);
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            labelRuns++;
            text("v=" + state.getValue(), c);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, x) -> { label(state, (Composer) nc, Bits.updateChangedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

    @Test
    public void recomposesOnlyReadersAndKeepsNodesAndEffects() {
        Node root = new Node();
        StateValueHolder count = StateHolders.newStateHolder(0);
        StateValueHolder show = StateHolders.newStateHolder(true);
        StateValueHolder flip = StateHolders.newStateHolder(false);
        MutableStateFlow flow = StateFlowKt.MutableStateFlow("one");
        List<String> log = new ArrayList<>();
        int[] rootRuns = {0};
        CompositionHost composition = new CompositionHost(new TreeApplier(root), RecomposeLoop.getMain());
        composition.setContent((Function2) (composer, changed) -> {
            Composer c = (Composer) composer;
            c.startRestartGroup(1);
            rootRuns[0]++;
            label(count, c, 0);
            c.startReplaceableGroup(5);
            if ((Boolean) show.getValue()) {
                text("shown", c);
                Effects.disposableEffect("k", (Callback0) scope -> { log.add("enter"); return (Disposable) () -> log.add("leave"); }, c);
            }
            c.end(false);
            for (String k : (Boolean) flip.getValue() ? new String[]{"b", "a"} : new String[]{"a", "b"}) {
                c.startMovableGroup(9, k);
                text(k, c);
                c.end(false);
            }
            LocalProviders.provide(new ValueRequest[]{LOCAL.provides("provided")},
                    (Function2) (cc, ch) -> { text((String) ((Composer) cc).consume(LOCAL), (Composer) cc); return Unit.INSTANCE; }, c, 0);
            text((String) c.consume(LOCAL), c);
            ComposableLambdasKt.composableLambda(77, (Function2) (cc, ch) -> {
                text("flow " + FlowStateKt.collectAsState(flow, (Composer) cc, 0).getValue(), (Composer) cc);
                return Unit.INSTANCE;
            }, c).invoke(c, 0);
            c.endRestartGroup();
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[v=0, shown, a, b, provided, default, flow one]", root.toString());
        assertEquals(List.of("enter"), log);

        count.setValue(5);
        flow.setValue("two");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[v=5, shown, a, b, provided, default, flow two]", root.toString());
        assertEquals(2, labelRuns);
        assertEquals(1, rootRuns[0]);

        Node a = root.children.get(2);
        show.setValue(false);
        flip.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[v=5, b, a, provided, default, flow two]", root.toString());
        assertSame(a, root.children.get(2));
        assertEquals(List.of("enter", "leave"), log);

        composition.dispose();
        assertEquals("", root.toString());
    }
}
