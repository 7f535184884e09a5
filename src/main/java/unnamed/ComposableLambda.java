/*
 * Packs one deferred composable call into a two-argument callback. The kind byte picks which
 * function receives the three stored objects, the composer passed to invoke and a flags value
 * derived from changed. Kinds 0 to 10 each cast first, second and third to the types their target
 * expects, and every other kind treats them as keyed content with a key array. The two narrower
 * constructors fix kind at 2 or 5 and fill the slots in the order those branches read them.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda implements SuspendFunction2 {
    /**
     * Any value outside 0 to 10, negative bytes included, reaches the keyed content branch in
     * invoke.
     */
    public final byte kind;
    public final Object third;
    public final Object first;
    public final Object second;
    /**
     * Flags handed down to the target. Most branches set bit 0 before calling
     * Bits.updateChangedFlags, while kind 5 forwards this value as a plain argument instead.
     */
    public final int changed;

    public ComposableLambda(Object first, Object second, Object third, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Kind 2 form: third holds the Provider that invoke calls with first and second as its own
     * arguments.
     */
    public ComposableLambda(Provider content, Object first, Object second, int changed) {
        this.kind = 2;
        this.third = content;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Kind 5 form: first is the panel state, while second, changed and third are later handed to
     * PanelKt.panel unchanged.
     */
    public ComposableLambda(PanelState panelState, Object second, int changed, Object third, int flags) {
        this.kind = 5;
        this.first = panelState;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Unit unit = UnitValue.INSTANCE;
        Object first = this.first;
        switch (kind) {
            case 0:
                ActivityLifecycle activityLifecycle = (ActivityLifecycle) first;
                HtmlParser htmlParser = (HtmlParser) second;
                Provider provider = (Provider) third;
                ComposerHandle composer = (ComposerHandle) composerArg;
                // Bit 0 is set before the update, so changed = 4 sends updateChangedFlags(5) on to
                // lifecycleContent.
                int flags = Bits.updateChangedFlags(changed | 1);
                CoroutineExceptions.lifecycleContent(activityLifecycle, htmlParser, provider, composer, flags);
                return unit;
            case 1:
                RedirectSchemeBuilder redirectSchemeBuilder = (RedirectSchemeBuilder) first;
                LayoutSpec layoutSpec = (LayoutSpec) second;
                Provider provider2 = (Provider) third;
                ComposerHandle composer2 = (ComposerHandle) composerArg;
                int flags2 = Bits.updateChangedFlags(changed | 1);
                BoundaryReflection.paddedContent(redirectSchemeBuilder, layoutSpec, provider2, composer2, flags2);
                return unit;
            case 2:
                Provider provider3 = (Provider) third;
                ComposerHandle composer3 = (ComposerHandle) composerArg;
                // Here bit 0 is ORed onto the updated value rather than the input, so changed = 4
                // gives updateChangedFlags(4) | 1.
                int flags3 = Bits.updateChangedFlags(changed) | 1;
                provider3.invokeWith(first, second, composer3, flags3);
                return unit;
            case 3:
                BoxArea boxArea = (BoxArea) first;
                RedirectSchemeBuilder redirectSchemeBuilder2 = (RedirectSchemeBuilder) second;
                Provider provider4 = (Provider) third;
                ComposerHandle composer4 = (ComposerHandle) composerArg;
                int flags4 = Bits.updateChangedFlags(changed | 1);
                BoxContainer.layout(boxArea, redirectSchemeBuilder2, provider4, composer4, flags4);
                return unit;
            case 4:
                TabsState tabsState = (TabsState) first;
                TabsItems tabsItems = (TabsItems) second;
                ZeroArgFunction owner2 = (ZeroArgFunction) third;
                ComposerHandle composer5 = (ComposerHandle) composerArg;
                int flags5 = Bits.updateChangedFlags(changed | 1);
                TabsKt.tabs(tabsState, tabsItems, owner2, composer5, flags5);
                return unit;
            case 5:
                PanelState panelState = (PanelState) first;
                ComposerHandle composer6 = (ComposerHandle) composerArg;
                // The panel's flags always come from updateChangedFlags(1), whatever changed
                // holds, because changed itself is one of the panel arguments.
                int flags6 = Bits.updateChangedFlags(1);
                PanelKt.panel(panelState, this.second, this.changed, this.third, composer6, flags6);
                return unit;
            case 6:
                ToolbarState toolbarState = (ToolbarState) first;
                Provider provider5 = (Provider) third;
                ComposerHandle composer7 = (ComposerHandle) composerArg;
                int flags7 = Bits.updateChangedFlags(changed | 1);
                // second is passed uncast, so the toolbar content receives it as a plain Object.
                toolbarState.content(second, provider5, composer7, flags7);
                return unit;
            case 7:
                OwnerScope ownerScope = (OwnerScope) first;
                ViewModelKey viewModelKey = (ViewModelKey) second;
                Function function = (Function) third;
                ComposerHandle composer8 = (ComposerHandle) composerArg;
                int flags8 = Bits.updateChangedFlags(changed | 1);
                ComposableLambdasKt.observe(ownerScope, viewModelKey, function, composer8, flags8);
                return unit;
            case 8:
                SheetHost sheetHost = (SheetHost) first;
                Provider provider6 = (Provider) third;
                ComposerHandle composer9 = (ComposerHandle) composerArg;
                int flags9 = Bits.updateChangedFlags(changed | 1);
                sheetHost.content(second, provider6, composer9, flags9);
                return unit;
            case 9:
                StreamSourcesViewModel streamSourcesViewModel = (StreamSourcesViewModel) first;
                Function function2 = (Function) second;
                RedirectSchemeBuilder redirectSchemeBuilder3 = (RedirectSchemeBuilder) third;
                ComposerHandle composer10 = (ComposerHandle) composerArg;
                int flags10 = Bits.updateChangedFlags(changed | 1);
                SourceListComposables.sourcesList(streamSourcesViewModel, function2, redirectSchemeBuilder3, composer10, flags10);
                return unit;
            case 10:
                PagerModel pagerModel = (PagerModel) first;
                RedirectSchemeBuilder redirectSchemeBuilder4 = (RedirectSchemeBuilder) second;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) third;
                ComposerHandle composer11 = (ComposerHandle) composerArg;
                int flags11 = Bits.updateChangedFlags(changed | 1);
                BoundaryReflection.pagerContent(pagerModel, redirectSchemeBuilder4, suspendFunction2, composer11, flags11);
                return unit;
            default:
                KeyedContent keyedContent = (KeyedContent) first;
                Object[] keys = (Object[]) second;
                Function function3 = (Function) third;
                ComposerHandle composer12 = (ComposerHandle) composerArg;
                int flags12 = Bits.updateChangedFlags(changed | 1);
                keyedContent.content(keys, function3, composer12, flags12);
                return unit;
        }
    }
}
