/*
 * Stand-in for BoofCV's ConvolveImageStandard_SB_MT: the served jar keeps these per-block bodies
 * of its multi-threaded convolution in private lambdas, so the tasks in app.convolve call this
 * copy instead. It holds only the four routines the tasks call.
 */
package boofcv.alg.filter.convolve.noborder;

import boofcv.struct.convolve.Kernel2D_S32;
import boofcv.struct.image.GrayI16;
import boofcv.struct.image.GrayI8;
import boofcv.struct.image.GrayS16;
import boofcv.struct.image.GrayS32;
import boofcv.struct.image.GrayU16;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.ImageGray;

import java.util.function.IntUnaryOperator;

import org.ddogleg.struct.DogArray_I32;

/**
 * Convolves rows y0 to y1 of an image with a 2D kernel, skipping the border that the kernel
 * would reach outside of; border pixels of the output are left as they were.
 */
public class ConvolveImageStandard_SB_MT {

  private interface PixelWriter {
    void set(int index, int value);
  }

  public static void convolveRows(GrayU8 input, int offsetL, int width, int offsetR,
                                   Kernel2D_S32 kernel, byte[] inputData, int[] kernelData,
                                   GrayI8 output, byte[] outputData, int halfDivisor, int divisor,
                                   DogArray_I32 work, int y0, int y1) {
    convolve(input, offsetL, width, offsetR, kernel, i -> inputData[i] & 0xFF, kernelData,
        output, (i, v) -> outputData[i] = (byte) v, halfDivisor, divisor, work, y0, y1);
  }

  public static void convolveRows(GrayU16 input, int offsetL, int width, int offsetR,
                                   Kernel2D_S32 kernel, short[] inputData, int[] kernelData,
                                   GrayI16 output, short[] outputData, int halfDivisor, int divisor,
                                   DogArray_I32 work, int y0, int y1) {
    convolve(input, offsetL, width, offsetR, kernel, i -> inputData[i] & 0xFFFF, kernelData,
        output, (i, v) -> outputData[i] = (short) v, halfDivisor, divisor, work, y0, y1);
  }

  public static void convolveRows(GrayS16 input, int offsetL, int width, int offsetR,
                                   Kernel2D_S32 kernel, short[] inputData, int[] kernelData,
                                   GrayI16 output, short[] outputData, int halfDivisor, int divisor,
                                   DogArray_I32 work, int y0, int y1) {
    convolve(input, offsetL, width, offsetR, kernel, i -> inputData[i], kernelData,
        output, (i, v) -> outputData[i] = (short) v, halfDivisor, divisor, work, y0, y1);
  }

  public static void convolveRows(GrayS32 input, int offsetL, int width, int offsetR,
                                   Kernel2D_S32 kernel, int[] inputData, int[] kernelData,
                                   GrayS32 output, int[] outputData, int halfDivisor, int divisor,
                                   DogArray_I32 work, int y0, int y1) {
    convolve(input, offsetL, width, offsetR, kernel, i -> inputData[i], kernelData,
        output, (i, v) -> outputData[i] = v, halfDivisor, divisor, work, y0, y1);
  }

  private static void convolve(ImageGray<?> input, int offsetL, int width, int offsetR,
                               Kernel2D_S32 kernel, IntUnaryOperator pixel, int[] kernelData,
                               ImageGray<?> output, PixelWriter writer, int halfDivisor,
                               int divisor, DogArray_I32 work, int y0, int y1) {
    final int kernelWidth = kernel.width;
    final int[] sums = work.resize(width).data;
    for (int y = y0; y < y1; y++) {
      for (int x = offsetL; x < width - offsetR; x++) {
        sums[x] = 0;
      }
      for (int k = 0; k < kernelWidth; k++) {
        // The input index of the kernel's top left corner when it is centred on (x, y) is rowStart + x.
        int rowStart = input.startIndex + (y - offsetL + k) * input.stride - offsetL;
        for (int x = offsetL; x < width - offsetR; x++) {
          int total = 0;
          for (int j = 0; j < kernelWidth; j++) {
            total += pixel.applyAsInt(rowStart + x + j) * kernelData[k * kernelWidth + j];
          }
          sums[x] += total;
        }
      }
      int indexOut = output.startIndex + y * output.stride;
      for (int x = offsetL; x < width - offsetR; x++) {
        writer.set(indexOut + x, (sums[x] + halfDivisor) / divisor);
      }
    }
  }
}
