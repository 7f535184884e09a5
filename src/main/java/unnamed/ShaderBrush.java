package unnamed;

import android.graphics.Shader;

/** A brush that paints with a shader made for the size it fills (gradients). */
public abstract class ShaderBrush extends Brush {
    public abstract Shader createShader(long size);
}
