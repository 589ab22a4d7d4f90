package app.convolve;

import boofcv.alg.filter.convolve.noborder.ConvolveImageStandard_SB_MT;
import boofcv.struct.convolve.Kernel2D_S32;
import boofcv.struct.image.GrayI16;
import boofcv.struct.image.GrayS16;

import org.ddogleg.struct.DogArray_I32;

import pabeles.concurrency.IntRangeObjectConsumer;

/**
 * Holds every argument except the per-call ones, so the static routine can run as an
 * IntRangeObjectConsumer.
 */
public final class ConvolveS16Task implements IntRangeObjectConsumer {

  public final GrayS16 input;
  public final int offsetL;
  public final int width;
  public final int offsetR;
  public final Kernel2D_S32 kernel;
  public final short[] inputData;
  public final int[] kernelData;
  public final GrayI16 output;
  public final short[] outputData;
  public final int halfDivisor;
  public final int divisor;

  /**
   * Arrays are kept by reference and never copied, so all calls share kernelData.
   */
  public ConvolveS16Task(GrayS16 input, int offsetL, int width, int offsetR,
                         Kernel2D_S32 kernel, short[] inputData, int[] kernelData,
                         GrayI16 output, short[] outputData, int halfDivisor, int divisor) {
    this.input = input;
    this.offsetL = offsetL;
    this.width = width;
    this.offsetR = offsetR;
    this.kernel = kernel;
    this.inputData = inputData;
    this.kernelData = kernelData;
    this.output = output;
    this.outputData = outputData;
    this.halfDivisor = halfDivisor;
    this.divisor = divisor;
  }

  /**
   * The object must be a DogArray_I32, or the cast throws ClassCastException. The two ints are
   * passed on unchanged. offsetL and width stay fixed across calls.
   */
  @Override public final void accept(Object work, int y0, int y1) {
    ConvolveImageStandard_SB_MT.convolveRows(this.input,
        this.offsetL,
        this.width,
        this.offsetR,
        this.kernel,
        this.inputData,
        this.kernelData,
        this.output,
        this.outputData,
        this.halfDivisor,
        this.divisor,
        (DogArray_I32) work,
        y0,
        y1);
  }
}
