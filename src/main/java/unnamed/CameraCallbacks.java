/*
 * Connects two library callback interfaces to one Camera2Base. Microphone PCM frames are passed
 * with the camera to the static Camera2Base.b, and key-frame requests from the recording
 * controller are forwarded to requestKeyFrame.
 */
package unnamed;

import com.pedro.encoder.Frame;
import com.pedro.encoder.input.audio.GetMicrophoneData;
import com.pedro.library.base.Camera2Base;
import com.pedro.library.base.recording.RecordController;

public final class CameraCallbacks implements GetMicrophoneData, RecordController.RequestKeyFrame {
    public final Camera2Base camera;

    public CameraCallbacks(Camera2Base camera) {
        this.camera = camera;
    }

    @Override // com.pedro.encoder.input.audio.GetMicrophoneData
    public void inputPCMData(Frame frame) {
        Camera2Base.b(this.camera, frame);
    }

    @Override // com.pedro.library.base.recording.RecordController.RequestKeyFrame
    public void onRequestKeyFrame() {
        this.camera.requestKeyFrame();
    }
}
