package app.face.detect;

import android.content.Context;

import app.face.detect.models.Frame;
import app.face.detect.storage.DebugLog;

import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;

import facedetector.utils.CaptureLayerView;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = {"\0l\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0006\n\u0002\b\n\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\0 62\u00020\u0001:\u00016B=\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0012\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u0007\u0012\u0012\u0010\n\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u0007\u00a2\u0006\u0002\u0010\u000bJ\u0018\u0010\u001e\u001a\n  *\u0004\u0018\u00010\u001f0\u001f2\u0006\u0010!\u001a\u00020\"H\u0002J\u0010\u0010#\u001a\u00020\t2\u0006\u0010!\u001a\u00020\"H\u0002JD\u0010$\u001a\u00020\t2\b\u0010!\u001a\u0004\u0018\u00010\"2\u001e\u0010\u0006\u001a\u001a\u0012\n\u0012\b\u0012\u0004\u0012\u00020'0&\u0012\u0004\u0012\u00020(\u0012\u0004\u0012\u00020\t0%2\u0012\u0010)\u001a\u000e\u0012\u0004\u0012\u00020*\u0012\u0004\u0012\u00020\t0\u0007J\u0010\u0010+\u001a\u00020,2\u0006\u0010!\u001a\u00020\"H\u0002J\u0010\u0010-\u001a\u00020\t2\u0006\u0010.\u001a\u00020'H\u0002J\u000e\u0010/\u001a\u00020\t2\u0006\u0010!\u001a\u00020\"J\u000e\u00100\u001a\u00020\t2\u0006\u0010\u0014\u001a\u00020\bJ\u000e\u00101\u001a\u00020\t2\u0006\u0010\u0015\u001a\u00020\bJ\u0016\u00102\u001a\u00020\t2\u0006\u0010\u001b\u001a\u00020\u000f2\u0006\u0010\u000e\u001a\u00020\u000fJ\u0006\u00103\u001a\u00020\tJ\u0016\u00104\u001a\u00020\t2\f\u00105\u001a\b\u0012\u0004\u0012\u00020'0&H\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u000e\u001a\u00020\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u000e\u0010\u0014\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\n\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017R\u001d\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0017R\u000e\u0010\u0019\u001a\u00020\u001aX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u001b\u001a\u00020\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0011\"\u0004\b\u001d\u0010\u0013\u00a8\u00067"},
        d2 = {"Lfacedetector/FaceDetector;", "", "context", "Landroid/content/Context;", "circleView", "Lfacedetector/utils/CaptureLayerView;", "onSuccess", "Lkotlin/Function1;", "", "", "onFrameProcessed", "(Landroid/content/Context;Lfacedetector/utils/CaptureLayerView;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V", "firebaseFaceDetectorWrapper", "Lfacedetector/FirebaseFaceDetectorWrapper;", "heightRatio", "", "getHeightRatio", "()D", "setHeightRatio", "(D)V", "isBoundaryRequired", "isCaptured", "getOnFrameProcessed", "()Lkotlin/jvm/functions/Function1;", "getOnSuccess", "state", "", "widthRatio", "getWidthRatio", "setWidthRatio", "convertFrameToImage", "Lcom/google/firebase/ml/vision/common/FirebaseVisionImage;", "kotlin.jvm.PlatformType", "frame", "Lfacedetector/models/Frame;", "detectFacesIn", "detectFacesInImage", "Lkotlin/Function2;", "", "Lcom/google/firebase/ml/vision/face/FirebaseVisionFace;", "Landroid/graphics/Bitmap;", "onError", "", "extractFrameMetadata", "Lcom/google/firebase/ml/vision/common/FirebaseVisionImageMetadata;", "onEyeBlinkedCaptureImage", "face", "process", "setBoundaryRequired", "setIsCaptured", "setRatio", "stop", "validateFace", "faces", "Companion", "facelibrary_release"},
        mv = {1, 5, 1},
        xi = 48
)
public final class FaceDetector {
   public final FaceDetectorClient firebaseFaceDetectorWrapper;
   public boolean isBoundaryRequired;
   public boolean isCaptured;
   public double widthRatio;
   public double heightRatio;
   public int state;
   public final CaptureLayerView circleView;
   public final Function1<Boolean, Unit> onSuccess;
   public final Function1<Boolean, Unit> onFrameProcessed;

   public final void process(Frame frame) {
      if (!this.isCaptured && frame.data != null) {
         FaceDetectorClient wrapper = this.firebaseFaceDetectorWrapper;
         FirebaseVisionImage image = this.convertFrameToImage(frame);
         wrapper.process(image, new FaceListHandler(this), new FaceErrorHandler(this));
      }

   }

   // Accepts only a single face that lies inside the capture square, looks roughly straight ahead
   // and covers 20-80 % of the square's height; such a face is then watched for a blink.
   public static final void validateFace(FaceDetector detector, List<? extends FirebaseVisionFace> faces) {
      boolean facingForward = false;
      detector.circleView.setValid(false);
      if (faces.size() == 1) {
         FirebaseVisionFace face = (FirebaseVisionFace)faces.get(0);
         float width = detector.circleView.getSquareRect().right - detector.circleView.getSquareRect().left;
         double height = detector.circleView.getSquareRect().bottom * detector.heightRatio - detector.circleView.getSquareRect().top * detector.heightRatio;
         int widthHeightFace = face.getBoundingBox().bottom - face.getBoundingBox().top;
         DebugLog debugLog = DebugLog.INSTANCE;
         String message = "width_height_circle, " + width + "," + height;
         debugLog.log(message);
         message = "width_height_left, " + face.getBoundingBox().left + "," + detector.circleView.getSquareRect().left * detector.widthRatio;
         debugLog.log(message);
         message = "width_height_right, " + face.getBoundingBox().right + "," + detector.circleView.getSquareRect().right * detector.widthRatio;
         debugLog.log(message);
         message = "width_height_top, " + face.getBoundingBox().top + "," + detector.circleView.getSquareRect().top * detector.heightRatio;
         debugLog.log(message);
         message = "width_height_bottom, " + face.getBoundingBox().bottom + "," + detector.circleView.getSquareRect().bottom * detector.heightRatio;
         debugLog.log(message);
         if (face.getBoundingBox().left < detector.circleView.getSquareRect().left * detector.widthRatio || face.getBoundingBox().top < detector.circleView.getSquareRect().top * detector.heightRatio || face.getBoundingBox().right > detector.circleView.getSquareRect().right * detector.widthRatio || face.getBoundingBox().bottom > detector.circleView.getSquareRect().bottom * detector.heightRatio) {
            return;
         }

         float turn = face.getHeadEulerAngleY();
         float tilt = face.getHeadEulerAngleZ();
         if (-20.0F < turn && 20.0F > turn && tilt > -20.0F && tilt < 20.0F) {
            facingForward = true;
         } else {
            facingForward = false;
         }

         if (facingForward) {
            if ((double)widthHeightFace < 0.2F * height || (double)widthHeightFace > height * 0.8F) {
               return;
            }

            detector.circleView.setValid(true);
            detector.onEyeBlinkedCaptureImage(face);
         }
      }

   }

   public final FirebaseVisionImage convertFrameToImage(Frame frame) {
      byte[] data = frame.data;
      Intrinsics.checkNotNull(data);
      int width = frame.size.width;
      int height = frame.size.height;
      int format = frame.format;
      // YV12 or NV21
      // rotation in quarter turns
      int rotation = frame.rotation / 90;
      // The builder checks a positive size, one of the two formats and a rotation of 0..3.
      FirebaseVisionImageMetadata frameMetaData = new FirebaseVisionImageMetadata.Builder().setWidth(width).setHeight(height)
              .setRotation(rotation).setFormat(format).build();
      FirebaseVisionImage image = FirebaseVisionImage.fromByteArray(data, frameMetaData);
      return image;
   }

   // A blink is both eyes open, then both closed, then both open again.
   public final void onEyeBlinkedCaptureImage(FirebaseVisionFace face) {
      float leftOpenScore = face.getLeftEyeOpenProbability();
      float rightOpenScore = face.getRightEyeOpenProbability();
      if (leftOpenScore != -1.0F && rightOpenScore != -1.0F) {
         switch(this.state) {
         case 0:
            if (leftOpenScore > 0.85F && rightOpenScore > 0.85F) {
               this.state = 1;
            }
            break;
         case 1:
            if (leftOpenScore < 0.15F && rightOpenScore < 0.15F) {
               this.state = 2;
            }
            break;
         case 2:
            if (leftOpenScore > 0.85F && rightOpenScore > 0.85F) {
               DebugLog.INSTANCE.log("BlinkTracker blink occurred!");
               this.state = 0;
               this.isCaptured = true;
               this.onSuccess.invoke(true);
            }
         }

      }
   }

   public FaceDetector(Context context, CaptureLayerView circleView, Function1<? super Boolean, Unit> onSuccess, Function1<? super Boolean, Unit> onFrameProcessed) {
      this.firebaseFaceDetectorWrapper = new FaceDetectorClient();
      this.isBoundaryRequired = true;
      this.widthRatio = 1.0D;
      this.heightRatio = 1.0D;
      this.circleView = circleView;
      this.onSuccess = (Function1<Boolean, Unit>)onSuccess;
      this.onFrameProcessed = (Function1<Boolean, Unit>)onFrameProcessed;
   }
}
