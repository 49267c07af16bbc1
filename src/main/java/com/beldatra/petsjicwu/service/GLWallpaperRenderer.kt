/*
 * Owns one EGL context and draws an external video texture, rotated, onto a window surface. Calls
 * must come in this order: start() makes the context current on a pbuffer, onSurfaceCreated()
 * creates the texture, the program and the Surface that receives video frames, bindSurface() moves
 * drawing to the wallpaper surface, and renderFrame() then draws once per new frame. The frame
 * listener and the render thread share only frameAvailable. release() frees the GL objects, both
 * EGL surfaces, the context and the display, and then resets the fields to their empty values.
 */
package com.beldatra.petsjicwu.service

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.view.Surface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Draws the wallpaper video through OpenGL so it can be turned by 270 degrees: the player renders
 * into a SurfaceTexture (the Surface handed to the texture-ready listener), and each new frame is
 * drawn rotated onto the wallpaper surface, stretched to it. Every call runs on the engine's
 * render thread.
 */
class GLWallpaperRenderer(private val context: Context) {
    private var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
    private var eglContext: EGLContext = EGL14.EGL_NO_CONTEXT
    private var config: EGLConfig? = null
    private var idleSurface: EGLSurface = EGL14.EGL_NO_SURFACE
    private var windowSurface: EGLSurface = EGL14.EGL_NO_SURFACE
    private var surfaceTexture: SurfaceTexture? = null
    private var videoSurface: Surface? = null
    private var textureId = 0
    private var program = 0
    private var width = 0
    private var height = 0
    /**
     * Set by the SurfaceTexture frame listener, which may run off the render thread, and cleared
     * by renderFrame; volatile so the render thread sees the write.
     */
    @Volatile private var frameAvailable = false
    /**
     * Invoked only inside onSurfaceCreated, so it must be set before that call or the video
     * Surface is never handed out.
     */
    private var textureReadyListener: ((Surface) -> Unit)? = null
    /**
     * Filled by getTransformMatrix on each drawn frame and passed to the shader as uTexMatrix.
     */
    private val texMatrix = FloatArray(16)

    // Full-screen quad; texture coordinates turned by 270 degrees.
    private val vertices: FloatBuffer = floatBuffer(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
    /**
     * Paired with vertices by index: screen bottom-left takes (1,0), bottom-right (1,1), top-left
     * (0,0) and top-right (0,1), so texture s = 0 runs along the screen's top edge before
     * uTexMatrix is applied.
     */
    private val texCoords: FloatBuffer = floatBuffer(1f, 0f, 1f, 1f, 0f, 0f, 0f, 1f)

    fun setOnTextureReadyListener(listener: (Surface) -> Unit) {
        textureReadyListener = listener
    }

    /** EGL display and context, current on a 1x1 pbuffer until a window surface is bound. */
    fun start() {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        // eglInitialize writes the major and minor EGL version into version[0] and version[1]; a
        // false return makes check throw IllegalStateException.
        check(EGL14.eglInitialize(display, version, 0, version, 1)) { "eglInitialize failed" }
        // Both the window and pbuffer bits are requested because this one config serves the idle
        // pbuffer and the later window surface, and both are made current with the same context.
        val attribs = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT or EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // Only the first matching config is kept; count[0] == 0 means none matched, and start
        // throws.
        check(EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) && count[0] > 0) { "no EGL config" }
        config = configs[0]
        // Client version 2 matches the GLES20 calls used everywhere else.
        eglContext = EGL14.eglCreateContext(
            display, config, EGL14.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        // A 1x1 pbuffer gives the context a surface to be current on before any window exists, so
        // onSurfaceCreated can create GL objects right after start.
        idleSurface = EGL14.eglCreatePbufferSurface(display, config, intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE), 0)
        check(EGL14.eglMakeCurrent(display, idleSurface, idleSurface, eglContext)) { "eglMakeCurrent failed" }
    }

    /** The video texture, its Surface (handed to the listener) and the drawing program. */
    fun onSurfaceCreated() {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        textureId = ids[0]
        // SurfaceTexture needs an external OES texture rather than GL_TEXTURE_2D, and the fragment
        // shader samples it through samplerExternalOES.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        program = buildProgram()
        val texture = SurfaceTexture(textureId)
        // Only marks that a frame is waiting; the frame is latched later by updateTexImage on the
        // render thread.
        texture.setOnFrameAvailableListener { frameAvailable = true }
        surfaceTexture = texture
        val surface = Surface(texture)
        videoSurface = surface
        textureReadyListener?.invoke(surface)
    }

    /** Draws onto the wallpaper's surface from now on. */
    fun bindSurface(surface: Surface, width: Int, height: Int) {
        // When rebinding, the pbuffer is made current first so the context is never current on a
        // surface that is being destroyed.
        if (windowSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglMakeCurrent(display, idleSurface, idleSurface, eglContext)
            EGL14.eglDestroySurface(display, windowSurface)
        }
        windowSurface = EGL14.eglCreateWindowSurface(display, config, surface, intArrayOf(EGL14.EGL_NONE), 0)
        EGL14.eglMakeCurrent(display, windowSurface, windowSurface, eglContext)
        this.width = width
        this.height = height
        // The viewport covers the whole surface, so the rotated quad is stretched to width x
        // height whatever the video's aspect ratio.
        GLES20.glViewport(0, 0, width, height)
    }

    /** Draws the newest video frame; false when no new frame has come (or nothing is bound yet). */
    fun renderFrame(): Boolean {
        val texture = surfaceTexture ?: return false
        if (!frameAvailable || windowSurface == EGL14.EGL_NO_SURFACE) return false
        // Cleared before updateTexImage, so a frame that arrives while this one is drawn sets the
        // flag again and is drawn on the next call.
        frameAvailable = false
        // Latches the newest queued frame into textureId; this needs the context current, and
        // bindSurface left it current on the window surface.
        texture.updateTexImage()
        texture.getTransformMatrix(texMatrix)
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val coord = GLES20.glGetAttribLocation(program, "aTexCoord")
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertices)
        GLES20.glEnableVertexAttribArray(coord)
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, texCoords)
        // The SurfaceTexture transform is applied in the vertex shader, after the rotated
        // coordinates are picked per vertex.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0)
        // sTexture is never set, so it keeps its default of unit 0; that is why the texture is
        // bound on GL_TEXTURE0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        // Four vertices drawn as a triangle strip make two triangles that cover the full quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        EGL14.eglSwapBuffers(display, windowSurface)
        return true
    }

    /**
     * Releases the video Surface and SurfaceTexture first. GL objects are deleted while the
     * context is still current, and only then is the context unbound and the surfaces, context and
     * display destroyed. A second call finds EGL_NO_DISPLAY and only resets the fields.
     */
    fun release() {
        videoSurface?.release()
        videoSurface = null
        surfaceTexture?.release()
        surfaceTexture = null
        if (display != EGL14.EGL_NO_DISPLAY) {
            if (program != 0) GLES20.glDeleteProgram(program)
            if (textureId != 0) GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            if (windowSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, windowSurface)
            if (idleSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, idleSurface)
            EGL14.eglDestroyContext(display, eglContext)
            EGL14.eglTerminate(display)
        }
        display = EGL14.EGL_NO_DISPLAY
        windowSurface = EGL14.EGL_NO_SURFACE
        idleSurface = EGL14.EGL_NO_SURFACE
        program = 0
        textureId = 0
    }

    /**
     * aPosition and aTexCoord each receive two floats, so GL fills z with 0 and w with 1; the w of
     * 1 lets the translation part of uTexMatrix take effect.
     */
    private fun buildProgram(): Int {
        val vertex = compile(
            GLES20.GL_VERTEX_SHADER,
            "attribute vec4 aPosition; attribute vec4 aTexCoord; uniform mat4 uTexMatrix; varying vec2 vCoord;" +
                "void main() { gl_Position = aPosition; vCoord = (uTexMatrix * aTexCoord).xy; }"
        )
        // The extension directive must come before every other statement, hence the newline right
        // after it.
        val fragment = compile(
            GLES20.GL_FRAGMENT_SHADER,
            "#extension GL_OES_EGL_image_external : require\nprecision mediump float; varying vec2 vCoord;" +
                "uniform samplerExternalOES sTexture; void main() { gl_FragColor = texture2D(sTexture, vCoord); }"
        )
        val id = GLES20.glCreateProgram()
        GLES20.glAttachShader(id, vertex)
        GLES20.glAttachShader(id, fragment)
        GLES20.glLinkProgram(id)
        return id
    }

    private fun compile(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    /**
     * Builds a direct buffer in native byte order, 4 bytes per float, so GL can read it in place;
     * position(0) rewinds after put so glVertexAttribPointer starts at the first value.
     */
    private fun floatBuffer(vararg values: Float): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(values)
            position(0)
        }
}
