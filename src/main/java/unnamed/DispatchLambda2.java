/*
 * Packs thirty small UI and streaming actions into one class. The kind byte picks the case in
 * invoke(), and target and argument carry the two captured values that each case casts to its own
 * types. The cases edit settings on a view model (dropping a preset, choosing a stream or server
 * profile), forward scene, widget or profile ids to callbacks, reset dialog state, report
 * connection failures, build an RTMP header, match media URLs, launch coroutines and request
 * notification permissions. Both invoke methods run the same zero-argument action.
 */
package unnamed;

import android.content.Context;

import com.pedro.common.ExtensionsKt;
import com.pedro.srt.srt.SrtSender;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.brix.core.Scene;
import app.brix.core.SceneWidget;
import app.brix.core.ServerProfile;
import app.brix.core.StreamProfile;
import app.brix.core.QuickButtonConfig;

public final class DispatchLambda2 implements TypedZeroArgFunction<Object>, Callback0 {

    /**
     * Kinds 0 to 28 each have their own case, and every other value runs the quick-button-slot
     * default.
     */
    public final byte kind;

    /**
     * Seen as obj2 inside invoke(); in most cases it is the object that is called or updated.
     */
    public final Object target;

    /**
     * Seen as obj inside invoke(); in most cases it is the data handed to the target.
     */
    public final Object argument;

    public DispatchLambda2(Object obj, Object obj2, byte b5) {
        this.kind = b5;
        this.target = obj;
        this.argument = obj2;
    }

    /** The same action where a one-argument callback is expected (a row's click): the argument is not used. */
    @Override
    public final Object invoke(Object ignored) {
        return invoke();
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                StreamSourcesViewModel streamSourcesViewModel = (StreamSourcesViewModel) obj2;
                String str = ((StreamPreset) obj).name;
                // Calling getClass() on the name is a null check that throws NullPointerException
                // before any settings change.
                str.getClass();
                Indicator mutableStateFlow = streamSourcesViewModel.state;
                AppSettings appSettings = (AppSettings) mutableStateFlow.getValue();
                // The filter drops every preset whose name equals the chosen one, duplicates
                // included. The remaining list goes into a copy of the settings snapshot read just
                // above.
                Iterable iterable = ((AppSettings) mutableStateFlow.getValue()).customPresets;
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : iterable) {
                    Object obj4 = obj3;
                    if (!ObjectsUtil.areEqual(((StreamPreset) obj4).name, str)) {
                        arrayList.add(obj4);
                    }
                }
                mutableStateFlow.updateState(null, AppSettings.copy$default(appSettings, null, null, null, null, null, null, null, null, null, null, arrayList, null, null, null, null, null, null, null, 268431359));
                // persist() is called only after the new settings have been put into the state.
                streamSourcesViewModel.persist();
                return unit;
            case 1:
                ((ZeroArgFunction) obj2).invoke();
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            case 2:
                ((Callback0) obj2).invoke(Boolean.FALSE);
                ((MutableState) obj).setValue(null);
                return unit;
            case 3:
                ObjectSet objectSet = (ObjectSet) obj2;
                ResourceOwner resourceOwner = (ResourceOwner) obj;
                // Each metadata long covers 8 slots, one byte per slot. A byte below 128 marks a
                // full slot whose element lies at index group * 8 + slot, and each such element is
                // passed to visit().
                Object[] elements = objectSet.elements;
                long[] metadata = objectSet.metadata;
                // lastIndex is the last group to scan. A metadata array shorter than 2 longs skips
                // the loop, so nothing is visited.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metadata[index];
                        // Visit every element whose slot is marked full in this metadata group
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // For groups before the last, index - lastIndex is negative, its
                            // complement shifted right by 31 is 0, and all 8 slots are read. In
                            // the last group the shift gives 1, so only 7 slots are read.
                            int slots = 8 - (~(index - lastIndex) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((0xffL & word) < 128L) {
                                    resourceOwner.visit(elements[(index << 3) + slot]);
                                }
                                // Moves the next slot's byte into the low 8 bits.
                                word >>= 8;
                            }
                            // A group with fewer than 8 slots can only be the last one, so the
                            // walk ends here.
                            if (slots != 8) {
                                return unit;
                            }
                        }
                        if (index == lastIndex) {
                            return unit;
                        }
                        index++;
                    }
                }
                return unit;
            case 4:
                MediaUrlMatcher mediaUrlMatcher = (MediaUrlMatcher) obj2;
                String str2 = (String) obj;
                // Casts the matcher's pattern field to Pattern and searches from position 0. A hit
                // returns a holder with the matcher and the input, and a miss returns null.
                Matcher matcher = ((Pattern) mediaUrlMatcher.pattern).matcher(str2);
                matcher.getClass();
                return matcher.find(0) ? new MatchResultHolder(matcher, str2) : null;
            case 5:
                ((Client) obj2).connectChecker.onConnectionFailed("Error configure stream, " + ExtensionsKt.validMessage((Throwable) obj));
                return unit;
            case 6:
                BasicHeader basicHeader = (BasicHeader) obj2;
                RtmpMessage rtmpMessage = (RtmpMessage) obj;
                // Builds a fresh RTMP header from the captured basic header plus the message's
                // type and length. It returns that header rather than Unit.
                RtmpHeader rtmpHeader = new RtmpHeader();
                rtmpHeader.setBasicHeader(basicHeader);
                rtmpHeader.setMessageType(rtmpMessage.getMessageType());
                rtmpHeader.setMessageLength(rtmpMessage.getMessageLength());
                return rtmpHeader;
            case 7:
                ((RtmpSender) obj2).getConnectChecker().onConnectionFailed("Error send packet, " + ExtensionsKt.validMessage((Throwable) obj));
                return unit;
            case 8:
                ((UdpConnection) obj2).connectChecker.onConnectionFailed("Error configure stream, " + ExtensionsKt.validMessage((Throwable) obj));
                return unit;
            case 9:
                ((UdpConnection) obj2).connectChecker.onConnectionStarted((String) obj);
                return unit;
            case 10:
                ((UdpSender) obj2).getConnectChecker().onConnectionFailed("Error send packet, " + ExtensionsKt.validMessage((Throwable) obj));
                return unit;
            case 11:
                ((StreamSourcesViewModel) obj2).setLabel(((Scene) obj).id);
                return unit;
            case 12:
                ((Callback0) obj2).invoke(((Scene) obj).id);
                return unit;
            case 13:
                ((MutableState) obj).setValue(((Scene) obj2).id);
                return unit;
            case 14:
                ((StreamSourcesViewModel) obj2).setVideo((AudioSettings) obj, true);
                return unit;
            case 15:
                ((Callback0) obj2).invoke((MenuChoice) obj);
                return unit;
            case 16:
                StreamSourcesViewModel streamSourcesViewModel2 = (StreamSourcesViewModel) obj2;
                // Stores the chosen profile's id in a copy of the settings, then persists; the id
                // is null-checked first.
                String str3 = ((StreamProfile) obj).id;
                str3.getClass();
                Indicator mutableStateFlow2 = streamSourcesViewModel2.state;
                mutableStateFlow2.updateState(null, AppSettings.copy$default((AppSettings) mutableStateFlow2.getValue(), null, null, null, str3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 268435447));
                streamSourcesViewModel2.persist();
                return unit;
            case 17:
                ((Callback0) obj2).invoke(((StreamProfile) obj).id);
                return unit;
            case 18:
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                Context context = (Context) obj;
                DefaultDispatcher defaultDispatcher = IoDispatcher.defaultDispatcher;
                // Launches a StreamActionCoroutine of kind 8 with the context on the given scope,
                // using an empty coroutine context.
                BuildersKt.launch(coroutineScope, EmptyContext.INSTANCE, new StreamActionCoroutine(context, null, (byte) 8), 2);
                return unit;
            case 19:
                ((SuspendFunction2) obj2).invoke(((SceneWidget) obj).id, null);
                return unit;
            case 20:
                ((Callback0) obj2).invoke(((SceneWidget) obj).id);
                return unit;
            case 21:
                ((MutableState) obj).setValue(((SceneWidget) obj2).id);
                return unit;
            case 22:
                StreamSourcesViewModel streamSourcesViewModel3 = (StreamSourcesViewModel) obj2;
                String str4 = ((ServerProfile) obj).id;
                str4.getClass();
                Indicator mutableStateFlow3 = streamSourcesViewModel3.state;
                AppSettings appSettings2 = (AppSettings) mutableStateFlow3.getValue();
                Iterable iterable2 = ((AppSettings) mutableStateFlow3.getValue()).serverProfiles;
                // Rebuilds the server profile list so that only profiles whose id equals the
                // chosen one get true for the flag passed to the copy. If ids repeat, each
                // matching profile gets true.
                ArrayList arrayList2 = new ArrayList(Iterables.collectionSizeOrDefault(iterable2, 10));
                for (ServerProfile serverProfile : (Iterable<ServerProfile>) iterable2) {
                    arrayList2.add(ServerProfile.copy$default(serverProfile, null, null, null, null, 0, false, ObjectsUtil.areEqual(serverProfile.id, str4), 255));
                }
                mutableStateFlow3.updateState(null, AppSettings.copy$default(appSettings2, null, null, arrayList2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 268435451));
                kotlinx.coroutines.Job job = streamSourcesViewModel3.pollJob;
                // Any previous poll job is cancelled before the field is replaced by the new
                // launch on the view model scope and dispatcher.
                if (job != null) {
                    job.cancel(null);
                }
                streamSourcesViewModel3.pollJob = BuildersKt.launch(ViewModelScopes.viewModelScope(streamSourcesViewModel3), streamSourcesViewModel3.dispatcher, new StreamActionCoroutine(streamSourcesViewModel3, null, (byte) 10), 2);
                return unit;
            case 23:
                ((Callback0) obj2).invoke(((ServerProfile) obj).id);
                return unit;
            case 24:
                // Returns whatever the sender's static helper gives for the throwable, not Unit.
                return SrtSender.e((SrtSender) obj2, (Throwable) obj);
            case 25:
                ((MutableState) obj2).setValue(EmptySelection.INSTANCE);
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            case 26:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj2;
                StreamController streamController = (StreamController) obj;
                DefaultDispatcher defaultDispatcher2 = IoDispatcher.defaultDispatcher;
                // Launches a StreamControllerCoroutine of kind 0 for the controller on the given
                // scope.
                BuildersKt.launch(coroutineScope2, EmptyContext.INSTANCE, new StreamControllerCoroutine(streamController, null, (byte) 0), 2);
                return unit;
            case 27:
                ((Callback0) obj2).invoke(QuickButtonConfig.copy$default((QuickButtonConfig) obj, null, null, 1));
                return unit;
            case 28:
                ClickHandler clickHandler = (ClickHandler) obj2;
                Context context2 = (Context) obj;
                String[] permissions = ConnectionUiKt.notificationPermissions;
                // Request all permissions as soon as one of them is not granted
                for (String permission : permissions) {
                    // 0 is PackageManager.PERMISSION_GRANTED. The first permission with any other
                    // result triggers one request for the whole list and ends the scan. When every
                    // permission is granted, nothing is requested.
                    if (ContentUtil.checkSelfPermission(context2, permission) != 0) {
                        clickHandler.requestPermissions(permissions);
                        return unit;
                    }
                }
                return unit;
            default:
                ((Callback0) obj2).invoke((QuickButtonSlot) obj);
                return unit;
        }
    }
}
