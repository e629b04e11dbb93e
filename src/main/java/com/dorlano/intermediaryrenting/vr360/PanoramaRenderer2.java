/*
 * The constructor builds the sphere mesh once as direct buffers. Then GLSurfaceView calls in
 * order: onSurfaceCreated compiles and links the shaders, looks up their handles and uploads the
 * texture; onSurfaceChanged sets the viewport and projection; each onDrawFrame recomputes the
 * rotation and draws every triangle by index. The GL handles hold only on the GL thread after
 * onSurfaceCreated and are remade there whenever the surface is created again.
 */
package com.dorlano.intermediaryrenting.vr360;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;

import com.dorlano.intermediaryrenting.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * OpenGL ES 2 renderer of a 360° picture: the picture lines the inside of a sphere, the camera
 * sits at its centre and turns round once a minute. The picture is the detail pages' house
 * picture drawable.
 */
public class PanoramaRenderer2 implements GLSurfaceView.Renderer {

    /**
     * Latitude bands and longitude segments: 33 × 65 = 2145 vertices, so every index fits in a
     * short.
     */
    private static final int ROWS = 32;
    private static final int COLUMNS = 64;
    private static final long TURN_MILLIS = 60000L;

    /**
     * Transforms positions by the combined matrix and passes the texture coordinates on to be
     * interpolated.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTexCoord;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * aPosition;\n"
                    + "  vTexCoord = aTexCoord;\n"
                    + "}\n";

    /**
     * An ES 2 fragment shader has no default float precision, so mediump is declared.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "uniform sampler2D uTexture;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
                    + "}\n";

    private final Context mContext;
    /**
     * Direct, native-order buffers that GL reads in place: 3 position floats and 2 texture floats
     * per vertex, in the same vertex order.
     */
    private final FloatBuffer mVertices;
    private final FloatBuffer mTexCoords;
    private final ShortBuffer mIndices;
    private final int mIndexCount;

    /**
     * Reused on every frame so drawing allocates nothing; mTemp holds view × model.
     */
    private final float[] mProjection = new float[16];
    private final float[] mView = new float[16];
    private final float[] mModel = new float[16];
    private final float[] mTemp = new float[16];
    private final float[] mMVP = new float[16];

    /**
     * Zero until onSurfaceCreated fills them on the GL thread.
     */
    private int mProgram;
    private int mTextureId;
    private int mPositionHandle;
    private int mTexCoordHandle;
    private int mMatrixHandle;
    private int mTextureHandle;

    public PanoramaRenderer2(Context context) {
        // Only the application context is kept, so the renderer does not hold the calling
        // activity.
        mContext = context.getApplicationContext();
        // Each row has COLUMNS + 1 vertices: the last repeats the first position with u = 0
        // instead of 1, so the texture does not wrap back across the seam.
        int vertexCount = (ROWS + 1) * (COLUMNS + 1);
        float[] vertices = new float[vertexCount * 3];
        float[] texCoords = new float[vertexCount * 2];
        int v = 0;
        int t = 0;
        for (int row = 0; row <= ROWS; row++) {
            // theta runs from 0 at the top pole (y = 1) to π at the bottom (y = -1); row 16 gives
            // theta = π/2, the equator at y = 0.
            double theta = Math.PI * row / ROWS;
            for (int col = 0; col <= COLUMNS; col++) {
                double phi = 2 * Math.PI * col / COLUMNS;
                vertices[v++] = (float) (Math.sin(theta) * Math.cos(phi));
                vertices[v++] = (float) Math.cos(theta);
                vertices[v++] = (float) (Math.sin(theta) * Math.sin(phi));
                // Seen from inside, u runs the other way round so the picture is not mirrored.
                texCoords[t++] = 1f - (float) col / COLUMNS;
                // v = row / ROWS puts the top of the picture at the top pole.
                texCoords[t++] = (float) row / ROWS;
            }
        }
        // Two triangles, 6 indices, per quad: 32 × 64 × 6 = 12288 indices.
        short[] indices = new short[ROWS * COLUMNS * 6];
        int i = 0;
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLUMNS; col++) {
                // For example, row 1, col 2: topLeft = 65 + 2 = 67 and bottomLeft = 132, the
                // vertex below it.
                short topLeft = (short) (row * (COLUMNS + 1) + col);
                short bottomLeft = (short) (topLeft + COLUMNS + 1);
                indices[i++] = topLeft;
                indices[i++] = bottomLeft;
                indices[i++] = (short) (topLeft + 1);
                indices[i++] = (short) (topLeft + 1);
                indices[i++] = bottomLeft;
                indices[i++] = (short) (bottomLeft + 1);
            }
        }
        mIndexCount = indices.length;
        mVertices = floatBuffer(vertices);
        mTexCoords = floatBuffer(texCoords);
        // 2 bytes per short; rewinding after put lets GL read from the first index.
        mIndices = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        mIndices.put(indices).position(0);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        // With culling off, triangles show whatever their winding, so the inside faces the camera
        // sees are drawn.
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(mProgram, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(mProgram);
        mPositionHandle = GLES20.glGetAttribLocation(mProgram, "aPosition");
        mTexCoordHandle = GLES20.glGetAttribLocation(mProgram, "aTexCoord");
        mMatrixHandle = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix");
        mTextureHandle = GLES20.glGetUniformLocation(mProgram, "uTexture");
        mTextureId = loadTexture();
        // Camera at the origin, looking down -z, with +y up.
        Matrix.setLookAtM(mView, 0, 0f, 0f, 0f, 0f, 0f, -1f, 0f, 1f, 0f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // A zero height would divide by zero, so the ratio falls back to 1.
        float ratio = height == 0 ? 1f : (float) width / height;
        // 75° vertical field of view; near 0.1 and far 10 enclose the radius-1 sphere.
        Matrix.perspectiveM(mProjection, 0, 75f, ratio, 0.1f, 10f);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // For example, uptime 75000 ms: 75000 % 60000 = 15000, and 360 × 15000 / 60000 = 90°.
        float yaw = 360f * (SystemClock.uptimeMillis() % TURN_MILLIS) / TURN_MILLIS;
        // Rotating the sphere about y has the same effect as turning the camera.
        Matrix.setRotateM(mModel, 0, yaw, 0f, 1f, 0f);
        // Android's multiplyMM cannot write into one of its inputs, so view × model goes to mTemp
        // first; mMVP = projection × view × model.
        Matrix.multiplyMM(mTemp, 0, mView, 0, mModel, 0);
        Matrix.multiplyMM(mMVP, 0, mProjection, 0, mTemp, 0);

        GLES20.glUseProgram(mProgram);
        GLES20.glUniformMatrix4fv(mMatrixHandle, 1, false, mMVP, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureId);
        // Points the sampler at texture unit 0, which glActiveTexture selected above.
        GLES20.glUniform1i(mTextureHandle, 0);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glVertexAttribPointer(mPositionHandle, 3, GLES20.GL_FLOAT, false, 0, mVertices);
        GLES20.glEnableVertexAttribArray(mTexCoordHandle);
        GLES20.glVertexAttribPointer(mTexCoordHandle, 2, GLES20.GL_FLOAT, false, 0, mTexCoords);
        // Draws from the client-side buffers on every frame; no GL buffer objects are used.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, mIndexCount, GLES20.GL_UNSIGNED_SHORT, mIndices);
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mTexCoordHandle);
    }

    private int loadTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        // Linear filtering without mipmaps and clamped edges also lets ES 2 sample a texture whose
        // sides are not powers of two.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        Bitmap bitmap = loadPicture();
        // With no picture, the texture keeps no image data.
        if (bitmap != null) {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            // GL keeps its own copy after texImage2D, so the bitmap's pixels can be freed.
            bitmap.recycle();
        }
        return textures[0];
    }

    /**
     * The picture drawn into a bitmap, whatever kind of drawable it is.
     */
    private Bitmap loadPicture() {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.landscape);
        if (drawable == null) {
            return null;
        }
        // Drawables without an intrinsic size (reported as -1) get a 1024 × 512 bitmap, 2:1 like a
        // full 360° × 180° view.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 1024;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 512;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable would draw into an empty rectangle.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Compiles source as the given shader stage and returns the handle that is attached to the
     * program.
     */
    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        // 4 bytes per float, in native order so GL reads the values as written.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
