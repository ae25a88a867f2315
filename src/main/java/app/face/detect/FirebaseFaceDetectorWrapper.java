package app.face.detect;

import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;

import i.g.a.b.j.g.a2;
import i.g.a.b.j.g.i1;
import i.g.a.b.j.g.j1;
import i.g.a.b.j.g.k1;
import i.g.a.b.j.g.m1;
import i.g.a.b.j.g.n1;
import i.g.a.b.j.g.o1;
import i.g.a.b.j.g.z1;
import i.g.a.b.p.l0;
import i.g.a.b.p.m_2;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(
        d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\0\u0018\0 \u001a2\u00020\u0001:\u0001\u001aB\u0005\u00a2\u0006\u0002\u0010\u0002J@\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\u0018\u0010\u0012\u001a\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u0014\u0012\u0004\u0012\u00020\u000f0\u00132\u0016\u0010\u0016\u001a\u0012\u0012\b\u0012\u00060\u0017j\u0002`\u0018\u0012\u0004\u0012\u00020\u000f0\u0013J\u0006\u0010\u0019\u001a\u00020\u000fR\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R\u001b\u0010\t\u001a\u00020\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\b\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u001b"},
        d2 = {"Lfacedetector/FirebaseFaceDetectorWrapper;", "", "()V", "faceDetector", "Lcom/google/firebase/ml/vision/face/FirebaseVisionFaceDetector;", "getFaceDetector", "()Lcom/google/firebase/ml/vision/face/FirebaseVisionFaceDetector;", "faceDetector$delegate", "Lkotlin/Lazy;", "faceDetectorOptions", "Lcom/google/firebase/ml/vision/face/FirebaseVisionFaceDetectorOptions;", "getFaceDetectorOptions", "()Lcom/google/firebase/ml/vision/face/FirebaseVisionFaceDetectorOptions;", "faceDetectorOptions$delegate", "process", "", "image", "Lcom/google/firebase/ml/vision/common/FirebaseVisionImage;", "onSuccess", "Lkotlin/Function1;", "", "Lcom/google/firebase/ml/vision/face/FirebaseVisionFace;", "onError", "Ljava/lang/Exception;", "Lkotlin/Exception;", "stop", "Companion", "facelibrary_release"},
        mv = {1, 5, 1},
        xi = 48
)
public final class FirebaseFaceDetectorWrapper {
   public final Lazy<FirebaseVisionFaceDetectorOptions> faceDetectorOptions$delegate = LazyKt.lazy(FirebaseFaceDetectorWrapper.DefaultOptions.INSTANCE);
   public final Lazy<FirebaseVisionFaceDetector> faceDetector$delegate;
   public static final String TAG;

   public final void process(FirebaseVisionImage image, Function1<? super List<FirebaseVisionFace>, Unit> onSuccess, Function1<? super Exception, Unit> onError) {
      FirebaseVisionFaceDetector faceDetector = this.faceDetector$delegate.getValue();
      // In contour mode ALL_CONTOURS the image has to be at least 32 pixels wide.
      i.g.a.b.c.a.e(faceDetector.h.b != 2 || image.b(false, false).a.a >= 32,
              String.format(Locale.getDefault(),
              "The width of input image cannot be less than %s when using contour mode ALL_CONTOURS!",
              Integer.valueOf(32)));
      i.g.a.b.c.a.l(image, "FirebaseVisionImage can not be null");
      m1 taskManager = faceDetector.g;
      i1<List<FirebaseVisionFace>, z1> operation = faceDetector.f;
      z1 input = new z1(image.b(false, true));
      l0 task;
      // Posts the detection to the task manager's handler and takes the task of its result.
      synchronized (taskManager) {
         i.g.a.b.c.a.l(operation, "Operation can not be null");
         i.g.a.b.c.a.l(input, "Input can not be null");
         m1.b.b("MLTaskManager", "Execute task");
         a2 model = (a2) operation;
         j1 dispatcher = j1.a();
         n1 job = new n1(taskManager, model, operation, input);
         i.g.a.b.p.l_2 completionSource = new i.g.a.b.p.l_2<>();
         dispatcher.a.post(new k1(job, completionSource));
         task = completionSource.a_4;
      }
      SuccessListener successListener = new SuccessListener(onSuccess);
      Executor mainExecutor = m_2.a;
      task.e(mainExecutor, successListener);
      task.d(mainExecutor, new FailureListener(onError));
   }

   public FirebaseFaceDetectorWrapper() {
      @Metadata(
              d1 = {"\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n"},
              d2 = {"<anonymous>", "Lcom/google/firebase/ml/vision/face/FirebaseVisionFaceDetector;", "kotlin.jvm.PlatformType"},
              mv = {1, 5, 1},
              xi = 48
      )
      final class FaceDetectorProvider extends Lambda implements Function0<FirebaseVisionFaceDetector> {
         @Override
         public FirebaseVisionFaceDetector invoke() {
            Map<String, i.g.b.r.b.a> visionInstances = i.g.b.r.b.a.b;
            FirebaseApp app = FirebaseApp.getInstance();
            i.g.a.b.c.a.l(app, "FirebaseApp can not be null");
            String appName = app.c();
            Map<String, i.g.b.r.b.a> instancesByName = i.g.b.r.b.a.b;
            i.g.b.r.b.a vision;
            // One vision instance per app name.
            synchronized (instancesByName) {
               vision = instancesByName.get(appName);
               if (vision == null) {
                  vision = new i.g.b.r.b.a(app);
                  instancesByName.put(appName, vision);
               }
            }
            FirebaseVisionFaceDetectorOptions options = FirebaseFaceDetectorWrapper.this.faceDetectorOptions$delegate.getValue();
            i.g.a.b.c.a.l(options, "Please provide a valid FirebaseVisionFaceDetectorOptions");
            FirebaseApp visionApp = vision.a_4;
            Map<o1<FirebaseVisionFaceDetectorOptions>, FirebaseVisionFaceDetector> detectors = FirebaseVisionFaceDetector.i_4;
            FirebaseVisionFaceDetector detector;
            // One detector per app name and options.
            synchronized (FirebaseVisionFaceDetector.class) {
               i.g.a.b.c.a.l(visionApp, "You must provide a valid FirebaseApp.");
               i.g.a.b.c.a.l(visionApp.c(), "Firebase app name must not be null");
               visionApp.a();
               i.g.a.b.c.a.l(visionApp.a_4, "You must provide a valid Context.");
               i.g.a.b.c.a.l(options, "You must provide a valid FirebaseVisionFaceDetectorOptions.");
               String name = visionApp.c();
               o1<FirebaseVisionFaceDetectorOptions> key = new o1<>(name, options);
               Map<o1<FirebaseVisionFaceDetectorOptions>, FirebaseVisionFaceDetector> cachedDetectors = FirebaseVisionFaceDetector.i_4;
               detector = cachedDetectors.get(key);
               if (detector == null) {
                  detector = new FirebaseVisionFaceDetector(visionApp, options);
                  cachedDetectors.put(key, detector);
               }
            }
            return detector;
         }

         public FaceDetectorProvider() {
            super(0);
         }
      }
      this.faceDetector$delegate = LazyKt.lazy(new FaceDetectorProvider());
   }

   static {
      TAG = "h";
   }

   @Metadata(
           d1 = {"\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n"},
           d2 = {"<anonymous>", "Lcom/google/firebase/ml/vision/face/FirebaseVisionFaceDetectorOptions;", "kotlin.jvm.PlatformType"},
           mv = {1, 5, 1},
           xi = 48
   )
   public static final class DefaultOptions extends Lambda implements Function0<FirebaseVisionFaceDetectorOptions> {
      public static final FirebaseFaceDetectorWrapper.DefaultOptions INSTANCE = new FirebaseFaceDetectorWrapper.DefaultOptions();

      @Override
      public FirebaseVisionFaceDetectorOptions invoke() {
         FirebaseVisionFaceDetectorOptions options = new FirebaseVisionFaceDetectorOptions(1, 1, 2, 1, true, 0.3F, null);
         return options;
      }

      public DefaultOptions() {
         super(0);
      }
   }
}
