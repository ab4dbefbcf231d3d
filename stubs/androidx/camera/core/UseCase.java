/* Stand-in for CameraX (androidx.camera.core), which no registry here serves: what a camera is bound to. */
package androidx.camera.core;

public abstract class UseCase {
}
