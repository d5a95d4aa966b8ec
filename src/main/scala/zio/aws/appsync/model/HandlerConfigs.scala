/*
 * Converts between the SDK's HandlerConfigs and a case class whose two handler fields are
 * optional. buildAwsValue calls only the setters of Present fields. wrap turns the SDK getter
 * results into Optional values through a read-only view, and asEditable copies that view back into
 * a case class.
 */
package zio.aws.appsync.model

import zio.aws.core.BuilderHelper
import software.amazon.awssdk.services.appsync.model
import zio.prelude.data.Optional

final case class HandlerConfigs(
  onPublish: Optional[model.HandlerConfig] = Optional.Absent,
  onSubscribe: Optional[model.HandlerConfig] = Optional.Absent
) {
  def buildAwsValue(): model.HandlerConfigs = {
    import HandlerConfigs.zioAwsBuilderHelper.BuilderOps
    model
      .HandlerConfigs
      .builder()
      .optionallyWith(onPublish)(_.onPublish)
      .optionallyWith(onSubscribe)(_.onSubscribe)
      .build()
  }
}
object HandlerConfigs {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.HandlerConfigs] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: HandlerConfigs = HandlerConfigs(onPublish, onSubscribe)
    def onPublish: Optional[model.HandlerConfig]
    def onSubscribe: Optional[model.HandlerConfig]
  }
  private final class Wrapper(impl: model.HandlerConfigs) extends HandlerConfigs.ReadOnly {
    override val onPublish: Optional[model.HandlerConfig] =
      // A null or auto-construct result from the getter becomes Absent, so an unset handler reads
      // back as Absent and never as Present(null).
      zio.aws.core.internal.optionalFromNullable(impl.onPublish())
    override val onSubscribe: Optional[model.HandlerConfig] =
      zio.aws.core.internal.optionalFromNullable(impl.onSubscribe())
  }
  def wrap(impl: model.HandlerConfigs): HandlerConfigs.ReadOnly =
    new Wrapper(impl)
}
