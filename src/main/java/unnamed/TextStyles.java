/*
 * Builds shared text styles, a width-limited dialog modifier and keyboard options in a static
 * block, then defines two composable editor screens that follow one pattern. Each screen collects
 * the view model's settings flow and finds the item whose id matches the argument. It keeps one
 * saveable state per form field, seeded from that item, and validates the inputs. It then builds
 * an edited copy of the item and passes it, with the validity flag, to the top bar, while the
 * scaffold shows the form. When the id is null or unknown, a fresh item with a random UUID serves
 * as the base instead.
 */
package unnamed;

import app.brix.R;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import app.brix.core.ServerProfile;
import app.brix.core.StreamProfile;

/**
 * Holds the app's typography, the shared dialog modifier and keyboard options, and the server
 * and stream-profile editor screens.
 */
public abstract class TextStyles {
   public static final AppTypography DefaultStyle;
   public static final ContextElementBase dialogModifier;
   public static final TextFieldKeyboardOptions dialogPadding;
   /** Keyboard options of the server address field: a keyboard for web addresses. */
   public static final TextFieldKeyboardOptions fieldStyle = new TextFieldKeyboardOptions(5, 123);

   static {
      // Body text is 16sp on a 24sp line with 0.5sp letter spacing; titles are 28sp on a 32sp line
      // with no extra spacing, and both use the default font family.
      FontWeight bodyWeight = FontWeight.BODY;
      long bodyFontSize = TextUnits.sp(16);
      long bodyLineHeight = TextUnits.sp(24);
      long bodyLetterSpacing = TextUnits.sp(0.5);
      Object defaultStyle = TextStyle.Default;
      FontFamily family = FontFamilies.DEFAULT;
      TextStyle body = new TextStyle(0L, bodyFontSize, bodyWeight, family, bodyLetterSpacing, 0, bodyLineHeight, 16645977);
      FontWeight titleWeight = FontWeight.TITLE;
      long titleFontSize = TextUnits.sp(28);
      long titleLineHeight = TextUnits.sp(32);
      long titleLetterSpacing = TextUnits.sp(0);
      TextStyle title = new TextStyle(0L, titleFontSize, titleWeight, family, titleLetterSpacing, 0, titleLineHeight, 16645977);
      DefaultStyle = new AppTypography(title, body, 32191);
      float maxWidth = 480.0F;
      dialogModifier = Padding.of(Shapes.Empty, maxWidth).then(Padding.Default);
      dialogPadding = new TextFieldKeyboardOptions(3, 123);
   }

   /**
    * changed carries the caller's per-parameter flags; the method ORs in its own comparison bits,
    * and at the end it registers a restart block holding the same arguments.
    */
   public static final void EditServerScreen(StreamSourcesViewModel viewModel, String serverId, ZeroArgFunction onNavigateBack, ContextElementBase modifier, Composer composer, int changed) {
      composer.startRestartGroup(-368374705);
      // Each parameter gets a two-bit field where the higher bit means changed: 4/2 for viewModel,
      // 32/16 for serverId, 256/128 for onNavigateBack, 2048/1024 for modifier.
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(serverId) ? 32 : 16)
            | (composer.changedInstance(onNavigateBack) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
      // 0x493 (1171) masks the lowest bit plus the four unchanged bits, so the comparison equals
      // 1170 only when every parameter reported unchanged and the lowest bit is clear. Example:
      // changed 0 with nothing new gives dirty 2 + 16 + 128 + 1024 = 1170, so the second argument
      // is false and the body may be skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         ReadableValue settings = StateFlows.collectAsState(viewModel.stateFlow, composer, 0);
         ServerProfile profile = null;
         Object key = null;
         // The lookup runs only when an id is given, and the first profile with a matching id
         // wins; a missing match leaves profile and key null, exactly as when no id is given.
         if (serverId != null) {
            Iterator iterator = ((AppSettings) settings.getValue()).serverProfiles.iterator();
            while (iterator.hasNext()) {
               Object candidate = iterator.next();
               if (Intrinsics.areEqual(((ServerProfile) candidate).id, serverId)) {
                  key = candidate;
                  break;
               }
            }
            profile = (ServerProfile) key;
            key = profile;
         }

         // Every keyed field follows one pattern. A default provider bound to the current profile
         // is remembered and rebuilt whenever key changes instance. Saveables.remember then holds
         // the field state created through that provider. Each field uses a different selector
         // byte.
         Object[] nameInputs = new Object[0];
         boolean nameKeyChanged = composer.changedInstance(key);
         Object nameDefault = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         if (nameKeyChanged || nameDefault == empty) {
            nameDefault = new ServerFieldDefault(profile, (byte) 0);
            composer.updateRememberedValue(nameDefault);
         }
         BooleanState nameState = (BooleanState) Saveables.remember(nameInputs, (ZeroArgFunction) nameDefault, composer, 0);

         Object[] addressInputs = new Object[0];
         boolean addressKeyChanged = composer.changedInstance(key);
         Object addressDefault = composer.rememberedValue();
         if (addressKeyChanged || addressDefault == empty) {
            addressDefault = new ServerFieldDefault(profile, (byte) 1);
            composer.updateRememberedValue(addressDefault);
         }
         BooleanState addressState = (BooleanState) Saveables.remember(addressInputs, (ZeroArgFunction) addressDefault, composer, 0);

         Object[] detailInputs = new Object[0];
         boolean detailKeyChanged = composer.changedInstance(key);
         Object detailDefault = composer.rememberedValue();
         if (detailKeyChanged || detailDefault == empty) {
            detailDefault = new ServerFieldDefault(profile, (byte) 2);
            composer.updateRememberedValue(detailDefault);
         }
         BooleanState detailState = (BooleanState) Saveables.remember(detailInputs, (ZeroArgFunction) detailDefault, composer, 0);

         // This provider does not depend on the profile. It is remembered once and never rebuilt
         // when the profile changes, and it is remembered with flag 48 rather than 0.
         Object[] auxiliaryInputs = new Object[0];
         Object auxiliaryDefault = composer.rememberedValue();
         if (auxiliaryDefault == empty) {
            auxiliaryDefault = new StaticProvider((byte) 23);
            composer.updateRememberedValue(auxiliaryDefault);
         }
         BooleanState auxiliaryState = (BooleanState) Saveables.remember(auxiliaryInputs, (ZeroArgFunction) auxiliaryDefault, composer, 48);

         Object[] typeInputs = new Object[0];
         boolean typeKeyChanged = composer.changedInstance(key);
         Object typeDefault = composer.rememberedValue();
         if (typeKeyChanged || typeDefault == empty) {
            typeDefault = new ServerFieldDefault(profile, (byte) 3);
            composer.updateRememberedValue(typeDefault);
         }
         BooleanState typeState = (BooleanState) Saveables.remember(typeInputs, (ZeroArgFunction) typeDefault, composer, 0);

         Object[] enabledInputs = new Object[0];
         boolean enabledKeyChanged = composer.changedInstance(key);
         Object enabledDefault = composer.rememberedValue();
         if (enabledKeyChanged || enabledDefault == empty) {
            enabledDefault = new ServerFieldDefault(profile, (byte) 4);
            composer.updateRememberedValue(enabledDefault);
         }
         ReadableValue enabledState = (BooleanState) Saveables.remember(enabledInputs, (ZeroArgFunction) enabledDefault, composer, 0);

         Object[] portInputs = new Object[0];
         boolean portKeyChanged = composer.changedInstance(key);
         Object portDefault = composer.rememberedValue();
         if (portKeyChanged || portDefault == empty) {
            portDefault = new ServerFieldDefault(profile, (byte) 5);
            composer.updateRememberedValue(portDefault);
         }
         BooleanState portState = (BooleanState) Saveables.remember(portInputs, (ZeroArgFunction) portDefault, composer, 0);

         Object[] optionInputs = new Object[0];
         boolean optionKeyChanged = composer.changedInstance(key);
         Object optionDefault = composer.rememberedValue();
         if (optionKeyChanged || optionDefault == empty) {
            optionDefault = new ServerFieldDefault(profile, (byte) 6);
            composer.updateRememberedValue(optionDefault);
         }
         BooleanState optionState = (BooleanState) Saveables.remember(optionInputs, (ZeroArgFunction) optionDefault, composer, 0);

         // The delete-confirmation flag starts false and is created only once, when nothing is
         // remembered in its slot yet.
         Object deleteDialogValue = composer.rememberedValue();
         if (deleteDialogValue == empty) {
            deleteDialogValue = ComposeStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(deleteDialogValue);
         }
         BooleanState deleteDialogState = (BooleanState) deleteDialogValue;

         // The address counts as valid when it has a well-formed scheme followed by a non-blank host.
         boolean addressChanged = composer.changed((String) addressState.getValue());
         // Validity is recomputed only when the address text differs from the one seen before;
         // otherwise the remembered Boolean is reused.
         Object addressValidValue = composer.rememberedValue();
         if (addressChanged || addressValidValue == empty) {
            String rawAddress = (String) addressState.getValue();
            String address = StringExt.trim(rawAddress).toString();
            int schemeEnd = StringExt.indexOf(address, "://", 0, false, 6);
            boolean valid;
            check: {
               // Catches both a missing "://" (index -1) and an address that starts with "://",
               // whose scheme would be empty.
               if (schemeEnd <= 0) {
                  valid = false;
               } else {
                  String scheme = address.substring(0, schemeEnd);
                  if (scheme.length() == 0) {
                     Errors.noSuchElement("Char sequence is empty.");
                     return;
                  }
                  invalidScheme: {
                     // The scheme must begin with a letter and contain only letters, digits, '+',
                     // '-' and '.'. Example: "1ab" fails on its first char, while "a+b.c" passes.
                     if (Character.isLetter(scheme.charAt(0))) {
                        for (int index = 0; index < scheme.length(); index++) {
                           char current = scheme.charAt(index);
                           if (!Character.isLetterOrDigit(current) && !StringExt.contains("+-.", current)) {
                              break invalidScheme;
                           }
                        }
                        // The authority is the text after "://", cut at the first '/', '?' or '#',
                        // whichever comes first.
                        String authority = address.substring(schemeEnd + 3);
                        int length = authority.length();
                        for (int index = 0; index < length; index++) {
                           char current = authority.charAt(index);
                           if (current == '/' || current == '?' || current == '#') {
                              authority = authority.substring(0, index);
                              break;
                           }
                        }
                        String hostPort = StringExt.substringAfterLast(authority, '@');
                        valid = !StringExt.isBlank(StringHelpers.startsWith(hostPort, "[", false)
                              ? StringExt.drop(1, StringExt.substringBefore(hostPort, ']'))
                              : StringExt.substringBefore(hostPort, ':'));
                        break check;
                     }
                  }
                  valid = false;
               }
            }
            addressValidValue = valid;
            composer.updateRememberedValue(addressValidValue);
         }
         boolean addressValid = (Boolean) addressValidValue;

         // A new server gets a random UUID as its id and takes its name, type and address from the
         // current field values.
         if (key == null) {
            profile = new ServerProfile(UUID.randomUUID().toString(), (String) nameState.getValue(),
                  (ServerType) typeState.getValue(), (String) addressState.getValue(), null, 0, false, false, 488);
            key = profile;
         }
         String nameValue = (String) nameState.getValue();
         // A blank name becomes "Unnamed" in the edited profile.
         String displayName = StringExt.isBlank(nameValue) ? "Unnamed" : nameValue;
         String addressValue = (String) addressState.getValue();
         ServerType typeValue = (ServerType) typeState.getValue();
         boolean enabled = (Boolean) enabledState.getValue();
         Integer parsedPort = StringHelpers.toIntOrNull((String) portState.getValue());
         // Port text that is not a whole number falls back to the profile's latencyMs value.
         int port = parsedPort != null ? parsedPort.intValue() : profile.latencyMs;
         boolean option = (Boolean) optionState.getValue();
         // The edited copy is rebuilt on every composition from the current field values, with the
         // detail text trimmed; the top bar receives it together with addressValid and nameState.
         ServerProfile edited = ServerProfile.copy(profile, displayName, typeValue, addressValue,
               StringExt.trim((String) detailState.getValue()).toString(), port, option, enabled, 9);
         ContextElementBase screenModifier = modifier.then(Padding.Content);
         ComposableLambdaImpl topBar = Lambdas.composable(837797395,
               new EditorTopBar(serverId, onNavigateBack, viewModel, edited, addressValid, nameState, (byte) 2), composer);
         int pending = 1;
         Scaffolds.scaffold(screenModifier, topBar, null, null, null, 0, 0L, 0L, null,
               Lambdas.composable(-766404962, new ServerFormContent(serverId, nameState, typeState, addressValid, addressState,
                     detailState, auxiliaryState, optionState, portState, deleteDialogState), composer), composer,
               805306416);
         // The dialog can appear only when an existing server is edited; with a null serverId the
         // flag has no effect, and the else branch opens an empty group under its own key so the
         // group structure stays stable.
         if ((Boolean) deleteDialogState.getValue() && serverId != null) {
            composer.startReplaceableGroup(-598318143);
            String title = UiUtils.stringResource(R.string.dialog_delete_server_title, composer);
            String cancel = UiUtils.stringResource(R.string.btn_cancel, composer);
            String delete = UiUtils.stringResource(R.string.btn_delete, composer);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               // Dismiss is handled by a StateToggle over the dialog flag, which is created once
               // and reused.
               dismissValue = new StateToggle(deleteDialogState, (byte) 19);
               composer.updateRememberedValue(dismissValue);
            }
            ZeroArgFunction onDismiss = (ZeroArgFunction) dismissValue;
            // The confirm action is rebuilt when the dirty bits mark serverId, viewModel or
            // onNavigateBack as changed, or when the composer reports a new viewModel instance;
            // otherwise the remembered action is reused.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && !composer.changedInstance(viewModel) ? 0 : 1)
                  | ((dirty & 0x380) != 256 ? 0 : pending);
            Object confirmValue = composer.rememberedValue();
            if (invalid != 0 || confirmValue == empty) {
               confirmValue = new DeleteServerAction(viewModel, serverId, onNavigateBack, deleteDialogState);
               composer.updateRememberedValue(confirmValue);
            }
            SettingsComponentsKt.AlertDialog(title, onDismiss, delete, (ZeroArgFunction) confirmValue, null, cancel, true, null, composer, 1572912, 144);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(-597864365);
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      // When a restart scope is returned, its block is set to a ScreenUpdate holding the same
      // arguments, with selector 1 for this screen.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ScreenUpdate(viewModel, serverId, onNavigateBack, modifier, changed, (byte) 1);
      }
   }

   /**
    * Built the same way as EditServerScreen, with the same dirty-bit layout, but for stream
    * profiles. It keeps twelve keyed field states, checks that the video numbers are positive, and
    * passes a presets panel to the scaffold.
    */
   public static final void EditStreamProfileScreen(StreamSourcesViewModel viewModel, String profileId, ZeroArgFunction onNavigateBack, ContextElementBase modifier, Composer composer, int changed) {
      composer.startRestartGroup(2082476850);
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(profileId) ? 32 : 16)
            | (composer.changedInstance(onNavigateBack) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         BooleanState settings = StateFlows.collectAsState(viewModel.stateFlow, composer, 0);
         StreamProfile profile = null;
         Object key = null;
         if (profileId != null) {
            Iterator iterator = ((AppSettings) settings.getValue()).streamProfiles.iterator();
            while (iterator.hasNext()) {
               Object candidate = iterator.next();
               if (Intrinsics.areEqual(((StreamProfile) candidate).id, profileId)) {
                  key = candidate;
                  break;
               }
            }
            profile = (StreamProfile) key;
            key = profile;
         }

         Object[] nameInputs = new Object[0];
         boolean nameKeyChanged = composer.changedInstance(key);
         Object nameDefault = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         if (nameKeyChanged || nameDefault == empty) {
            nameDefault = new StreamFieldDefault(profile, (byte) 0);
            composer.updateRememberedValue(nameDefault);
         }
         BooleanState nameState = (BooleanState) Saveables.remember(nameInputs, (ZeroArgFunction) nameDefault, composer, 0);

         Object[] codecInputs = new Object[0];
         boolean codecKeyChanged = composer.changedInstance(key);
         Object codecDefault = composer.rememberedValue();
         if (codecKeyChanged || codecDefault == empty) {
            codecDefault = new StreamFieldDefault(profile, (byte) 3);
            composer.updateRememberedValue(codecDefault);
         }
         BooleanState codecState = (BooleanState) Saveables.remember(codecInputs, (ZeroArgFunction) codecDefault, composer, 0);

         Object[] widthInputs = new Object[0];
         boolean widthKeyChanged = composer.changedInstance(key);
         Object widthDefault = composer.rememberedValue();
         if (widthKeyChanged || widthDefault == empty) {
            widthDefault = new StreamFieldDefault(profile, (byte) 4);
            composer.updateRememberedValue(widthDefault);
         }
         BooleanState widthState = (BooleanState) Saveables.remember(widthInputs, (ZeroArgFunction) widthDefault, composer, 0);

         Object[] heightInputs = new Object[0];
         boolean heightKeyChanged = composer.changedInstance(key);
         Object heightDefault = composer.rememberedValue();
         if (heightKeyChanged || heightDefault == empty) {
            heightDefault = new StreamFieldDefault(profile, (byte) 5);
            composer.updateRememberedValue(heightDefault);
         }
         BooleanState heightState = (BooleanState) Saveables.remember(heightInputs, (ZeroArgFunction) heightDefault, composer, 0);

         Object[] frameRateInputs = new Object[0];
         boolean frameRateKeyChanged = composer.changedInstance(key);
         Object frameRateDefault = composer.rememberedValue();
         if (frameRateKeyChanged || frameRateDefault == empty) {
            frameRateDefault = new StreamFieldDefault(profile, (byte) 6);
            composer.updateRememberedValue(frameRateDefault);
         }
         BooleanState frameRateState = (BooleanState) Saveables.remember(frameRateInputs, (ZeroArgFunction) frameRateDefault, composer, 0);

         Object[] bitrateInputs = new Object[0];
         boolean bitrateKeyChanged = composer.changedInstance(key);
         Object bitrateDefault = composer.rememberedValue();
         if (bitrateKeyChanged || bitrateDefault == empty) {
            bitrateDefault = new StreamFieldDefault(profile, (byte) 7);
            composer.updateRememberedValue(bitrateDefault);
         }
         BooleanState bitrateState = (BooleanState) Saveables.remember(bitrateInputs, (ZeroArgFunction) bitrateDefault, composer, 0);

         Object[] audioEnabledInputs = new Object[0];
         boolean audioEnabledKeyChanged = composer.changedInstance(key);
         Object audioEnabledDefault = composer.rememberedValue();
         if (audioEnabledKeyChanged || audioEnabledDefault == empty) {
            audioEnabledDefault = new StreamFieldDefault(profile, (byte) 8);
            composer.updateRememberedValue(audioEnabledDefault);
         }
         BooleanState audioEnabledState = (BooleanState) Saveables.remember(audioEnabledInputs, (ZeroArgFunction) audioEnabledDefault, composer, 0);

         Object[] sampleRateInputs = new Object[0];
         boolean sampleRateKeyChanged = composer.changedInstance(key);
         Object sampleRateDefault = composer.rememberedValue();
         if (sampleRateKeyChanged || sampleRateDefault == empty) {
            sampleRateDefault = new StreamFieldDefault(profile, (byte) 9);
            composer.updateRememberedValue(sampleRateDefault);
         }
         BooleanState sampleRateState = (BooleanState) Saveables.remember(sampleRateInputs, (ZeroArgFunction) sampleRateDefault, composer, 0);

         Object[] channelsInputs = new Object[0];
         boolean channelsKeyChanged = composer.changedInstance(key);
         Object channelsDefault = composer.rememberedValue();
         if (channelsKeyChanged || channelsDefault == empty) {
            channelsDefault = new StreamFieldDefault(profile, (byte) 10);
            composer.updateRememberedValue(channelsDefault);
         }
         BooleanState channelsState = (BooleanState) Saveables.remember(channelsInputs, (ZeroArgFunction) channelsDefault, composer, 0);

         Object[] audioBitrateInputs = new Object[0];
         boolean audioBitrateKeyChanged = composer.changedInstance(key);
         Object audioBitrateDefault = composer.rememberedValue();
         if (audioBitrateKeyChanged || audioBitrateDefault == empty) {
            audioBitrateDefault = new StreamFieldDefault(profile, (byte) 11);
            composer.updateRememberedValue(audioBitrateDefault);
         }
         BooleanState audioBitrateState = (BooleanState) Saveables.remember(audioBitrateInputs, (ZeroArgFunction) audioBitrateDefault, composer, 0);

         Object[] modeInputs = new Object[0];
         boolean modeKeyChanged = composer.changedInstance(key);
         Object modeDefault = composer.rememberedValue();
         if (modeKeyChanged || modeDefault == empty) {
            modeDefault = new StreamFieldDefault(profile, (byte) 1);
            composer.updateRememberedValue(modeDefault);
         }
         BooleanState modeState = (BooleanState) Saveables.remember(modeInputs, (ZeroArgFunction) modeDefault, composer, 0);

         Object[] qualityInputs = new Object[0];
         boolean qualityKeyChanged = composer.changedInstance(key);
         Object qualityDefault = composer.rememberedValue();
         if (qualityKeyChanged || qualityDefault == empty) {
            qualityDefault = new StreamFieldDefault(profile, (byte) 2);
            composer.updateRememberedValue(qualityDefault);
         }
         BooleanState qualityState = (BooleanState) Saveables.remember(qualityInputs, (ZeroArgFunction) qualityDefault, composer, 0);

         // Width, height, frame rate and bitrate must all be positive numbers.
         String[] videoValues = new String[4];
         videoValues[0] = (String) widthState.getValue();
         videoValues[1] = (String) heightState.getValue();
         videoValues[2] = (String) frameRateState.getValue();
         videoValues[3] = (String) bitrateState.getValue();
         List list = Lists.listOf(videoValues);
         boolean valid;
         check: {
            if (!list.isEmpty()) {
               Iterator iterator = list.iterator();
               while (iterator.hasNext()) {
                  // Each value is trimmed and parsed, and text that is not a number counts as 0,
                  // so it fails too. Example: "1280", "720", "0", "2500" is invalid because of the
                  // frame rate.
                  Integer number = StringHelpers.toIntOrNull(StringExt.trim((String) iterator.next()).toString());
                  if ((number != null ? number.intValue() : 0) <= 0) {
                     valid = false;
                     break check;
                  }
               }
            }
            valid = true;
         }
         if (key == null) {
            String nameValue = (String) nameState.getValue();
            // A new profile gets a random UUID and the current name, and its own video and audio
            // values then act as the fallbacks below.
            profile = new StreamProfile(UUID.randomUUID().toString(), nameValue, null, null, 60);
            key = profile;
         }
         // Unparsable fields fall back to this base profile: video numbers to its video config,
         // and sample rate, channels and audio bitrate to the adaptiveBitrate fields
         // targetBitrateKbps, minimumBitrateKbps and initialBitrateKbps.
         VideoConfig video = profile.video;
         AudioConfigValues audio = profile.adaptiveBitrate;
         String nameValue = (String) nameState.getValue();
         String displayName = StringExt.isBlank(nameValue) ? "Unnamed" : nameValue;
         VideoCodecType codec = (VideoCodecType) codecState.getValue();
         Integer parsedWidth = StringHelpers.toIntOrNull((String) widthState.getValue());
         int width = parsedWidth != null ? parsedWidth.intValue() : video.width;
         Integer parsedHeight = StringHelpers.toIntOrNull((String) heightState.getValue());
         int height = parsedHeight != null ? parsedHeight.intValue() : video.height;
         Integer parsedFrameRate = StringHelpers.toIntOrNull((String) frameRateState.getValue());
         int frameRate = parsedFrameRate != null ? parsedFrameRate.intValue() : video.fps;
         Integer parsedBitrate = StringHelpers.toIntOrNull((String) bitrateState.getValue());
         int bitrate = parsedBitrate != null ? parsedBitrate.intValue() : video.bitrateKbps;
         Integer parsedQuality = StringHelpers.toIntOrNull((String) qualityState.getValue());
         int quality;
         if (parsedQuality != null) {
            // Quality is clamped to 1..10, so "15" gives 10 and "0" gives 1; text that is not a
            // number falls back to the video's keyframeIntervalSec.
            quality = UiUtils.coerceIn(parsedQuality, 1, 10);
         } else {
            quality = video.keyframeIntervalSec;
         }
         VideoConfig editedVideo = new VideoConfig(width, height, frameRate, bitrate, codec, quality);
         boolean audioEnabled = (Boolean) audioEnabledState.getValue();
         Integer parsedSampleRate = StringHelpers.toIntOrNull((String) sampleRateState.getValue());
         int sampleRate = parsedSampleRate != null ? parsedSampleRate.intValue() : audio.targetBitrateKbps;
         Integer parsedChannels = StringHelpers.toIntOrNull((String) channelsState.getValue());
         int channels = parsedChannels != null ? parsedChannels.intValue() : audio.minimumBitrateKbps;
         Integer parsedAudioBitrate = StringHelpers.toIntOrNull((String) audioBitrateState.getValue());
         int audioBitrate = parsedAudioBitrate != null ? parsedAudioBitrate.intValue() : audio.initialBitrateKbps;
         StreamMode mode = (StreamMode) modeState.getValue();
         // The edited profile carries the new video config and a fresh AudioConfigValues built
         // from the audio flag, the three audio numbers and the mode.
         StreamProfile edited = StreamProfile.copy(profile, displayName, editedVideo, null,
               new AudioConfigValues(audioEnabled, sampleRate, channels, audioBitrate, mode), null, 41);
         // Under the form: the custom presets with a Delete button each, and "Save as preset", which
         // opens the name field with Cancel and Save (the preset takes the editor's video values).
         Object presetDialogValue = composer.rememberedValue();
         // The preset dialog flag and the preset name start as false and "" and are created once;
         // they are not keyed to the profile, so they are not rebuilt when it changes.
         if (presetDialogValue == empty) {
            presetDialogValue = ComposeStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(presetDialogValue);
         }
         BooleanState presetDialog = (BooleanState) presetDialogValue;
         Object presetNameValue = composer.rememberedValue();
         if (presetNameValue == empty) {
            presetNameValue = ComposeStates.mutableStateOf("");
            composer.updateRememberedValue(presetNameValue);
         }
         BooleanState presetName = (BooleanState) presetNameValue;
         // The lambda only runs when the scaffold invokes it, so it reads settings, presetDialog
         // and presetName each time it runs rather than once here.
         kotlin.jvm.functions.Function2<Object, Object, Object> presets = (nc, f) -> {
            SettingsComponentsKt.column(composer, SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 16f, 8f), 8f, () -> {
               for (Object preset : ((AppSettings) settings.getValue()).customPresets) {
                  // Each preset row sits in a movable group keyed by the preset object, so rows
                  // keep their own group state when the list order changes.
                  composer.startMovableGroup(-1006318347, preset);
                  SettingsComponentsKt.row(composer, SettingsComponentsKt.fillWidth(null), 8f, () -> {
                     SettingsComponentsKt.label(composer, ((StreamPreset) preset).name, null, ColorValue.UNSPECIFIED, new WeightModifier(1f, true), 1);
                     // The row's button action gets the view model and this preset.
                     MaterialButtons.g(new DispatchLambda2(viewModel, preset, (byte) 0), null, false, null, null, null, null, new ComposeContentLambda((byte) 24), composer, 0);
                  });
                  composer.endGroup(false);
               }
               MaterialButtons.b(new StateToggle(presetDialog, (byte) 19), null, true, null, null, null, null, null, new ComposeContentLambda((byte) 25), composer, 0, 0);
               // Different group keys for the open and closed dialog states keep the slots of the
               // two branches apart.
               composer.startReplaceableGroup((Boolean) presetDialog.getValue() ? -1006318348 : -1006318349);
               if ((Boolean) presetDialog.getValue()) {
                  Sections.field(composer, presetName, SettingsComponentsKt.textLabel(-1006318350, UiUtils.stringResource(R.string.field_name, composer)), null, null);
                  SettingsComponentsKt.row(composer, SettingsComponentsKt.fillWidth(null), 8f, () -> {
                     MaterialButtons.g(new StateToggle(presetDialog, (byte) 19), null, false, null, null, null, null, new ComposeContentLambda((byte) 27), composer, 0);
                     // The save content gets the four video field states, the preset name and
                     // dialog states, the view model, and a reader of the edited profile's audio
                     // bitrateKbps.
                     new ContentLambda3(widthState, heightState, frameRateState, bitrateState, presetName, presetDialog, viewModel,
                           (ReadableValue) () -> edited.audio.bitrateKbps).invoke(composer, 0);
                  });
               }
               composer.endReplaceableGroup(false);
            });
            return kotlin.Unit.INSTANCE;
         };
         // The top bar gets valid from the video check, and presets fills the third scaffold
         // argument, which the server screen leaves null.
         Scaffolds.scaffold(modifier.then(Padding.Content),
               Lambdas.composable(-1006318346, new EditorTopBar(profileId, onNavigateBack, viewModel, edited, valid, nameState, (byte) 1), composer),
               presets, null, null, 0, 0L, 0L, null,
               Lambdas.composable(1684446593, new StreamFormContent(nameState, codecState, settings, widthState, heightState,
                     frameRateState, bitrateState, viewModel, qualityState, audioEnabledState, sampleRateState, modeState,
                     channelsState, audioBitrateState), composer),
               composer, 805306416);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block is a ScreenUpdate holding the same arguments, with selector 0 instead
         // of the server screen's 1.
         scope.block = new ScreenUpdate(viewModel, profileId, onNavigateBack, modifier, changed, (byte) 0);
      }
   }
}
